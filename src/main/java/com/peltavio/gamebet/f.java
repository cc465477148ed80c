/*
 * Static helpers for numbers, text, dates and plate numbers. Most are self-contained.
 * _getexpirystatus and _findunusedsuffix read globals of the main module through mostCurrent, and
 * _formatyyyymmddasdate changes the shared DateTime date format. The string helpers build on each
 * other: _leftstring, _rightstring and _textlength back the trimming loops and _partofplate, and
 * _midstring backs the reversal in _scrambletext and _unscrambletext. Those two apply, and then
 * strip back off, a character mapping, a reversal and surrounding markers.
 */
package com.peltavio.gamebet;

import anywheresoftware.b4a.BA;

public class f {
	/**
	 * Single shared instance through which the static methods reach the main module's fields.
	 */
	private static f mostCurrent = new f();
	public static Object getObject() {
		// Always throws, because this code module cannot be handed out as an object.
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
public com.peltavio.gamebet.main _main = null;
public com.peltavio.gamebet.starter _starter = null;
public com.peltavio.gamebet.audiorecord _audiorecord = null;
public static double  _maxdouble(anywheresoftware.b4a.BA _ba,double _firstnumber,double _secondnumber) throws Exception{
//take the higher of the two numbers
if (_firstnumber>_secondnumber) { 
return _firstnumber;
 }else {
return _secondnumber;
 }
}
public static double  _nonnegative(anywheresoftware.b4a.BA _ba,double _originalnumber) throws Exception{
//zero or negative values become zero
if (_originalnumber<=0) { 
return 0;
 }else {
return _originalnumber;
 }
}
public static double  _negativemagnitude(anywheresoftware.b4a.BA _ba,double _originalnumber) throws Exception{
//positive values become zero, negative ones their magnitude
if (_originalnumber>=0) { 
return 0;
 }else {
return anywheresoftware.b4a.keywords.Common.Abs(_originalnumber);
 }
}
public static String  _preprocessinput(anywheresoftware.b4a.BA _ba,String _currentinput) throws Exception{
int _i = 0;
// Example: "AB 12-C" loses the space and dash here and the digits below, giving "ABC".
_currentinput = _currentinput.replace(" ","");
_currentinput = _currentinput.replace("/","");
_currentinput = _currentinput.replace(",","");
_currentinput = _currentinput.replace(".","");
_currentinput = _currentinput.replace("?","");
_currentinput = _currentinput.replace("&","");
_currentinput = _currentinput.replace("@","");
_currentinput = _currentinput.replace("-","");
//remove all digits
{
final int step6 = 1;
final int limit6 = (int) (9);
_i = (int) (0) ;
// Counts 0 to 9 inclusive, removing every occurrence of each digit.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
_currentinput = _currentinput.replace(BA.NumberToString(_i),"");
 }
};
return _currentinput;
}
public static int  _texttointeger(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
// The text is parsed as a double and then cast, so any fraction is cut toward zero: "3.9" gives 3
// and "-3.9" gives -3. Text that is not a number throws NumberFormatException.
return (int)(Double.parseDouble(_inputstring));
}
public static String  _partofplate(anywheresoftware.b4a.BA _ba,String _plateno) throws Exception{
short _dashindex = 0;
// Keeps only the text before the first dash, so "XYZ-3" becomes "XYZ"; text without a dash comes
// back unchanged.
if (_plateno.contains("-")) { 
_dashindex = (short) (_plateno.indexOf("-"));
_plateno = _leftstring(_ba,_plateno,_dashindex);
 };
return _plateno;
}
public static String  _formattwodecimals(anywheresoftware.b4a.BA _ba,double _valuetoformat) throws Exception{
// Allows at most two decimals and removes grouping commas, so 1234.5 gives "1234.5".
return anywheresoftware.b4a.keywords.Common.NumberFormat(_valuetoformat,(int)(0),(int)(2)).replace(",","");
}
public static String  _formatwholenumber(anywheresoftware.b4a.BA _ba,double _valuetoformat) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat(_valuetoformat,(int)(0),(int)(0)).replace(",","");
}
public static String  _getexpirystatus(anywheresoftware.b4a.BA _ba,long _expirationdate) throws Exception{
// A date equal to main's current date still counts as "Expires".
if (_expirationdate>=mostCurrent._main._currentdate /*long*/ ) { 
return "Expires";
 }else {
return "Expired";
 }
}
public static String  _optionalintegertotext(anywheresoftware.b4a.BA _ba,int _valuetodisplay) throws Exception{
//zero is shown as an empty string
if (_valuetodisplay==0) { 
return "";
 }else {
return BA.NumberToString(_valuetodisplay);
 }
}
public static String  _trimleadingspaces(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
// Drops one leading space per pass. On an empty string _leftstring returns "", so the loop stops.
while (_leftstring(_ba,_inputstring,(long) (1)).equals(" ")) {
_inputstring = _rightstring(_ba,_inputstring,_textlength(_ba,_inputstring)-1);
 }
;
return _inputstring;
}
public static long  _textlength(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
return (long) (_inputstring.length());
}
public static String  _formatyyyymmddasdate(anywheresoftware.b4a.BA _ba,long _datetoformat) throws Exception{
//parse the yyyyMMdd number, then format it as MM/dd/yyyy
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_datetoformat = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_datetoformat));
// The format stays MM/dd/yyyy afterwards, so later DateTime parsing and display elsewhere in the
// app use it until it is changed again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_datetoformat);
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _findunusedsuffix(anywheresoftware.b4a.BA _ba,String _baseplateno) throws Exception{
String _unusedplate = "";
String _platetotest = "";
short _j = 0;
short _l = 0;
boolean _foundduplicate = false;
//try the suffixes -1 to -99 until one is not among the stored plates
{
final int step12 = 1;
final int limit12 = (int) (99);
_l = (short) (1) ;
// Example: with base "ABC" and "ABC-1" stored, "-1" is found and "ABC-2" is returned. If -1
// through -99 are all taken, the result stays empty.
for (;(step12 > 0 && _l <= limit12) || (step12 < 0 && _l >= limit12) ;_l = (short) ((int)(0 + _l + step12)) ) {
_foundduplicate = anywheresoftware.b4a.keywords.Common.False;
_platetotest = _baseplateno+"-"+BA.NumberToString(_l);
{
final int step13 = 1;
// With no stored plates the limit is -1, the inner loop does not run, and the base plus "-1" is
// returned.
final int limit13 = (int) (mostCurrent._main._platecount /*short*/ -1);
_j = (short) (0) ;
for (;(step13 > 0 && _j <= limit13) || (step13 < 0 && _j >= limit13) ;_j = (short) ((int)(0 + _j + step13)) ) {
if (mostCurrent._main._platenumbers /*String[]*/ [(int) (_j)].equals(_platetotest)) { 
_foundduplicate = anywheresoftware.b4a.keywords.Common.True;
//ends the inner loop
_j = (short) (mostCurrent._main._platecount /*short*/ -1);
 };
 }
};
if (_foundduplicate==anywheresoftware.b4a.keywords.Common.False) { 
//ends the outer loop
_l = (short) (99);
_unusedplate = _platetotest;
 };
 }
};
return _unusedplate;
}
public static String  _midstring(anywheresoftware.b4a.BA _ba,String _inputstring,int _startposition,int _charsneeded) throws Exception{
//startPosition is 1-based
if ((_inputstring.length()==0)) { 
return "";
 }else {
// Example: ("abcd", 2, 2) becomes substring(1, 3), which is "bc".
return _inputstring.substring((int) (_startposition-1),(int) ((_startposition-1)+_charsneeded));
 }
}
public static double  _parsenumberorzero(anywheresoftware.b4a.BA _ba,String _textinput) throws Exception{
// Null or non-numeric text gives 0. Commas and all spaces are removed first, so " 1,234 " gives
// 1234.
if (_textinput!= null) { 
_textinput = _textinput.replace(",","");
_textinput = _textinput.trim();
_textinput = _textinput.replace(" ","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_textinput)) { 
return (double)(Double.parseDouble(_textinput));
 };
 };
return 0;
}
public static String  _rightstring(anywheresoftware.b4a.BA _ba,String _inputstring,long _charsneeded) throws Exception{
long _stringlength = 0L;
_stringlength = (long) (_inputstring.length());
// Asking for more characters than the text has returns the whole text.
if (_charsneeded>_stringlength) { 
_charsneeded = _stringlength;
 };
if (_inputstring.equals("")) { 
return "";
 }else {
return _inputstring.substring((int) (_stringlength-_charsneeded));
 }
}
public static String  _scrambletext(anywheresoftware.b4a.BA _ba,String _texttoscramble) throws Exception{
String _scrambledtext = "";
short _i = 0;
String _mappedtext = "";
String _startmarker = "";
String _endmarker = "";
// Example: "a15" maps to "-=_", is reversed to "_=-", and with the common markers becomes
// "%!$_=-/x#^".
_mappedtext = _texttoscramble.replace("a","-");
_mappedtext = _mappedtext.replace("1","=");
_mappedtext = _mappedtext.replace("0","+");
_mappedtext = _mappedtext.replace("5","_");
_scrambledtext = "";
//reverse the text
{
final int step6 = -1;
final int limit6 = (int) (1);
_i = (short) (_textlength(_ba,_mappedtext)) ;
// Walks the 1-based positions from the last character down to the first, appending each one, which
// reverses the text.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = (short) ((int)(0 + _i + step6)) ) {
_scrambledtext = _scrambledtext+_midstring(_ba,_mappedtext,(int) (_i),(int) (1));
 }
};
_startmarker = "%";
_endmarker = "^";
//randomly pick one of two marker pairs
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))>2) { 
_startmarker = "*";
_endmarker = "@";
 };
return _startmarker+"!$"+_scrambledtext+"/x#"+_endmarker;
}
public static String  _sanitizefilename(anywheresoftware.b4a.BA _ba,String _filetocheck) throws Exception{
_filetocheck = _filetocheck.replace(" ","");
_filetocheck = _filetocheck.replace("*","");
_filetocheck = _filetocheck.replace("?","");
// Slashes become dashes rather than being dropped.
_filetocheck = _filetocheck.replace("/","-");
return _filetocheck;
}
public static String  _unscrambletext(anywheresoftware.b4a.BA _ba,String _texttounscramble) throws Exception{
String _unscrambledtext = "";
short _i = 0;
String _mappedtext = "";
_unscrambledtext = "";
// The character mapping is undone before the markers are stripped and the text is reversed.
_mappedtext = _texttounscramble.replace("-","a");
_mappedtext = _mappedtext.replace("=","1");
_mappedtext = _mappedtext.replace("+","0");
_mappedtext = _mappedtext.replace("_","5");
//strip the markers added when scrambling
_mappedtext = _mappedtext.replace("!$","");
_mappedtext = _mappedtext.replace("/x#","");
// Every "*", "^", "%" and "@" is removed, including any inside the text, not only those used as
// markers.
_mappedtext = _mappedtext.replace("*","");
_mappedtext = _mappedtext.replace("^","");
_mappedtext = _mappedtext.replace("%","");
_mappedtext = _mappedtext.replace("@","");
//reverse the text
{
final int step14 = -1;
final int limit14 = (int) (1);
_i = (short) (_textlength(_ba,_mappedtext)) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = (short) ((int)(0 + _i + step14)) ) {
_unscrambledtext = _unscrambledtext+_midstring(_ba,_mappedtext,(int) (_i),(int) (1));
 }
};
return _unscrambledtext;
}
public static String  _trimspaces(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
// trim drops all leading and trailing characters up to and including space, not only spaces.
_inputstring = _inputstring.trim();
return _inputstring;
}
public static String  _trimtrailingspaces(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
// Removes one trailing space per pass until the last character is not a space or the text is
// empty.
while (_rightstring(_ba,_inputstring,(long) (1)).equals(" ")) {
_inputstring = _leftstring(_ba,_inputstring,_textlength(_ba,_inputstring)-1);
 }
;
return _inputstring;
}
public static String  _leftstring(anywheresoftware.b4a.BA _ba,String _inputstring,long _charsneeded) throws Exception{
long _stringlength = 0L;
_stringlength = (long) (_inputstring.length());
// A request longer than the text is clamped, so the whole text comes back.
if (_charsneeded>_stringlength) { 
_charsneeded = _stringlength;
 };
return _inputstring.substring((int) (0),(int) (_charsneeded));
}
}

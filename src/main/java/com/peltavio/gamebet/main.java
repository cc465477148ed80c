/*
 * Starting the activity builds one process-wide BA dispatcher, loads main's underscore subs into
 * it, resets the shared globals and then runs activity create. A later onCreate in the same
 * process reuses processBA and runs only activity create, with firsttime false. Other modules and
 * the tests read and replace the public static globals directly.
 */
package com.peltavio.gamebet;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
	public static BA processBA;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA stays set for the life of the process, so only the first onCreate resets the
		// globals and a recreated activity keeps them.
		boolean isFirst = processBA == null;
		try {
			if (isFirst) {
				processBA = new BA(null, null, null, "com.peltavio.gamebet.main");
				processBA.loadHtSubs(main.class);
				_process_globals();
			}
			_activity_create(isFirst);
		} catch (Exception e) {
			// The subs declare Exception, which onCreate cannot throw, so it is wrapped as
			// unchecked.
			throw new RuntimeException(e);
		}
	}
public static long _currentdate = 0L;
public static short _platecount = (short)0;
public static String[] _platenumbers = null;
public static com.peltavio.gamebet.callsubutils _csu = null;
public static String  _process_globals() throws Exception{
_currentdate = 0L;
_platecount = (short) (0);
_platenumbers = new String[0];
_csu = new com.peltavio.gamebet.callsubutils();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
//today as a yyyyMMdd number, then the date format back to its default
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
// The date text such as "20261231" parses to the long 20261231, so a later day is always a larger
// number.
_currentdate = (long)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
if (_firsttime) { 
// _csu is created only in _process_globals, so it is initialized once, with processBA.
_csu._initialize(processBA);
 };
return "";
}
}

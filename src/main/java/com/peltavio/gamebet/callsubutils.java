/*
 * Runs a named sub of another module after a delay. Each request gets its own timer, and that
 * timer is the key under which the target module, sub name, argument array and call style wait in
 * a shared map. Every timer uses the event prefix "tmr", so each tick lands in _tmr_tick. That
 * method finds the entry through the sender, removes it, and makes the call through CallSubDelayed
 * or CallSubNew. _initialize must run first, because it creates the map that scheduling writes to.
 */
package com.peltavio.gamebet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table built once by reflection and kept statically, so later instances reuse it
     * instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.peltavio.gamebet.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way _delayedcalls is replaced with a new Map, which drops any pending
        // entries.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.peltavio.gamebet.callsubutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _delayedcalls = null;
public b4a.example.dateutils _dateutils = null;
public com.peltavio.gamebet.main _main = null;
public com.peltavio.gamebet.starter _starter = null;
public com.peltavio.gamebet.f _f = null;
public com.peltavio.gamebet.audiorecord _audiorecord = null;
public String  _callsubdelayed(Object _mod,String _sub,int _delay) throws Exception{
// Null reaches _tmr_tick as a null Arg, which selects the call without arguments.
_callsubdelayedwithargs(_mod,_sub,_delay,(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 return "";
}
public String  _callsubdelayedwithargs(Object _mod,String _sub,int _delay,Object[] _arg) throws Exception{
// true makes _tmr_tick use CallSubDelayed; the CallSubNew variants pass false.
_scheduledelayedcall(_mod,_sub,_delay,_arg,true);
 return "";
}
public String  _callsubnew(Object _module,String _sub,int _delay) throws Exception{
_callsubnewwithargs(_module,_sub,_delay,(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 return "";
}
public String  _callsubnewwithargs(Object _module,String _sub,int _delay,Object[] _args) throws Exception{
_scheduledelayedcall(_module,_sub,_delay,_args,false);
 return "";
}
public String  _class_globals() throws Exception{
// The Map is created here but not initialized; _scheduledelayedcall initializes it on first use.
_delayedcalls = new anywheresoftware.b4a.objects.collections.Map();
 return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
 return "";
}
// Starts a one-shot timer and remembers which sub to call when it fires
public String  _scheduledelayedcall(Object _module,String _sub,int _delay,Object[] _args,boolean _delayed) throws Exception{
anywheresoftware.b4a.objects.Timer _t = null;
com.peltavio.gamebet.callsubutils._rundelayeddata _rdd = null;
if (!_delayedcalls.IsInitialized()) { 
_delayedcalls.Initialize();};
_t = new anywheresoftware.b4a.objects.Timer();
// All timers share the event name tmr, so every tick goes to _tmr_tick; _delay is the interval in
// milliseconds.
_t.Initialize(ba,"tmr",_delay);
_rdd = new com.peltavio.gamebet.callsubutils._rundelayeddata();
_rdd.Module = _module;
_rdd.SubName = _sub;
_rdd.Arg = _args;
_rdd.Delayed = _delayed;
// The timer object itself is the key, so each pending call is found again by the timer that fires
// for it.
_delayedcalls.Put((Object)(_t),(Object)(_rdd));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Stops the timer that fired and runs the call stored for it
public String  _tmr_tick() throws Exception{
anywheresoftware.b4a.objects.Timer _t = null;
com.peltavio.gamebet.callsubutils._rundelayeddata _rdd = null;
_t = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(getActivityBA()));
// Disabling the timer makes it fire only once; the entry is then removed, so the map holds only
// calls that are still waiting.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_rdd = (com.peltavio.gamebet.callsubutils._rundelayeddata)(_delayedcalls.Get((Object)(_t)));
_delayedcalls.Remove((Object)(_t));
if (_rdd.Delayed) { 
if (_rdd.Arg== null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_rdd.Module,_rdd.SubName);
 }else {
// The whole array is passed on as the single argument of the called sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_rdd.Module,_rdd.SubName,(Object[])(_rdd.Arg));
 };
 }else {
if (_rdd.Arg== null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_rdd.Module,_rdd.SubName);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_rdd.Module,_rdd.SubName,(Object[])(_rdd.Arg));
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender works in the reached sub, and reports that this class handles no sub
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One pending call: target module, sub name, argument array (null for none), and whether
 * CallSubDelayed (true) or CallSubNew (false) is used.
 */
public static class _rundelayeddata{
public boolean IsInitialized;
public Object Module;
public String SubName;
public Object[] Arg;
public boolean Delayed;
public void Initialize() {
IsInitialized = true;
Module = new Object();
SubName = "";
// Arg starts empty, so the loop below sets nothing.
Arg = new Object[0];
{
int length = Arg.length;
for (int i = 0;i < length;i++) {
Arg[i] = new Object();
}
}
;
Delayed = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
}

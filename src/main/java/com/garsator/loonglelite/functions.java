package com.garsator.loonglelite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.locale.AHTranslator;

public class functions {
private static functions mostCurrent = new functions();
public static Phone.PhoneVibrate _vibrator = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _eatimeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.loonglesvc _loonglesvc = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetsvc = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
// The offset string is a period letter (D, W, M or Y) followed by a count; direction false subtracts it.
public static long  _adddateoffset(BA _ba,long _startingpoint,String _theoffsetstring,boolean _direction) throws Exception{
char _periodtype = '\u0000';
int _periodnumber = 0;
long _theoffset = 0L;
_periodtype = BA.ObjectToChar(_theoffsetstring.substring((int) (0),(int) (1)));
_periodnumber = (int) (Double.parseDouble(_theoffsetstring.substring((int) (1))));
if (anywheresoftware.b4a.keywords.Common.Not(_direction)) { 
_periodnumber = (int) (-_periodnumber);};
_theoffset = 0L;
switch (BA.switchObjectToInt(_periodtype,BA.ObjectToChar("D"),BA.ObjectToChar("W"),BA.ObjectToChar("M"),BA.ObjectToChar("Y"))) {
case 0: {
_theoffset = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startingpoint,(int) (0),(int) (0),_periodnumber);
 break; }
case 1: {
_theoffset = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startingpoint,(int) (0),(int) (0),(int) (_periodnumber*7));
 break; }
case 2: {
_theoffset = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startingpoint,(int) (0),_periodnumber,(int) (0));
 break; }
case 3: {
_theoffset = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startingpoint,_periodnumber,(int) (0),(int) (0));
 break; }
}
;
return _theoffset;
}
public static String  _fittexttolabel(BA _ba,String _thestring,anywheresoftware.b4a.objects.LabelWrapper _thelabel) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
while (_thestring.length()>=3 && _thelabel.getHeight()<_su.MeasureMultilineTextHeight(_thelabel.getObject(),_thestring)) {
_thestring = _trimtext(_ba,_thestring,anywheresoftware.b4a.keywords.Common.True);
 }
;
return _thestring;
}
public static BitmapDrawable  _getappicon(BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon("com.garsator.loonglelite")));
}
public static String  _getapplabel(BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return _pm.GetApplicationLabel("com.garsator.loonglelite");
}
public static String  _getappversion(BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return _pm.GetVersionName("com.garsator.loonglelite");
}
// Without a device serial, a random id is created once and kept in the internal folder; otherwise empty.
public static String  _getdeviceid(BA _ba) throws Exception{
String _id;
if (BA.ObjectToString(new Reflection().GetStaticField("android.os.Build","SERIAL")).toLowerCase().equals("unknown")) {
if (File.Exists(File.getDirInternal(),"__id")) {
_id = File.ReadString(File.getDirInternal(),"__id");
} else {
int _random = Common.Rnd(268435456,Integer.MAX_VALUE);
File.WriteString(File.getDirInternal(),"__id",BA.NumberToString(_random));
_id = BA.NumberToString(_random);
}
} else {
_id = "";
}
return _id;
}
public static String  _setfullscreen(BA _ba,boolean _fullscreen,String _activityname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetMostCurrent(_activityname);
_r.Target = _r.RunMethod("getWindow");
_r.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN),"java.lang.int");
_r.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN),"java.lang.int");
if (_fullscreen) { 
_r.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN),"java.lang.int");
 }else {
_r.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN),"java.lang.int");
 };
return "";
}
public static String  _trimtext(BA _ba,String _thestring,boolean _appendthreedots) throws Exception{
if (_appendthreedots) { 
_thestring = _thestring.substring((int) (0),(int) (_thestring.length()-3))+""+"\u2026";
 }else {
_thestring = _thestring.substring((int) (0),(int) (_thestring.length()-2));
 };
return _thestring;
}
public static String  _randomuuid(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("toString"));
}
// Formats hour and minute as H:MM.
public static String  _formattime(BA _ba,int _hour,int _minute) throws Exception{
String _output = BA.NumberToString(_hour)+":";
return (_minute < 10 ? _output+"0" : _output)+BA.NumberToString(_minute);
}
public static String  _vibrateifenabled(BA _ba) throws Exception{
if (BA.ObjectToBoolean(mostCurrent._statemanager._getsetting(_ba,"hapticFeedback",BA.ObjectToString(false)))) { 
_vibrator.Vibrate(_ba.processBA == null ? _ba : _ba.processBA,(long) (20));
 };
return "";
}
public static String  _initglobals(BA _ba) throws Exception{
_updatetoday(_ba);
AHTranslator _translator = mostCurrent._globals._translator;
_translator.Initialize(File.getDirAssets(),"loonglelang");
DateTime.setDateFormat(DateTime.getDeviceDefaultDateFormat());
mostCurrent._globals._themes._initialize(_ba.processBA == null ? _ba : _ba.processBA,(int) (Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"primaryTheme",BA.NumberToString(15)))));
return "";
}
public static String  _process_globals() throws Exception{
_vibrator = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
return "";
}
public static String  _schedulemidnightservice(BA _ba) throws Exception{
long _tomorrow = 0L;
_tomorrow = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1));
anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba,"MidnightService",anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_tomorrow),"00:00:00"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _schedulebriefservice(BA _ba) throws Exception{
long _firsttime = 0L;
String _thedate = "";
_thedate = mostCurrent._statemanager._getsetting(_ba,"briefHour","8")+":"+mostCurrent._statemanager._getsetting(_ba,"briefMinute","0")+":00";
_firsttime = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_thedate);
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_firsttime) { 
_firsttime = anywheresoftware.b4a.keywords.Common.DateTime.Add(_firsttime,(int) (0),(int) (0),(int) (1));
 };
anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba,"LoongleSvc",_firsttime,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _updatetoday(BA _ba) throws Exception{
mostCurrent._globals._today = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return "";
}
// A new item starts on the first icon of its category; icon numbers start at 1.
public static int  _getdefaulticon(BA _ba) throws Exception{
return (int) (1);
}
// main, the only caller, hides its keyboard with its own _hidekeyboard.
public static String  _hidekeyboard(BA _ba) throws Exception{
return main._hidekeyboard();
}
// The bar shows no date of its own; the day is brought up to date by _refreshtitlebardate.
public static String  _refreshtitlebar(BA _ba) throws Exception{
return "";
}
public static String  _refreshtitlebardate(BA _ba) throws Exception{
_updatetoday(_ba);
return "";
}
// First create, before the data loads: today, translator and theme, then the categories.
public static String  _initglobalsandcategories(BA _ba) throws Exception{
_initglobals(_ba);
mostCurrent._database._seedcategories(_ba);
return "";
}
// First create, after the data loads: the midnight check and the daily brief are scheduled.
public static String  _scheduleservices(BA _ba) throws Exception{
_schedulemidnightservice(_ba);
_schedulebriefservice(_ba);
return "";
}
}

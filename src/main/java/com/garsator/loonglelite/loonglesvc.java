/*
 * An Android service that answers requests from other apps and otherwise checks stored tapelines
 * for due deadlines. Each start is routed through _dispatchrequest. Requests carrying
 * InstalledVersionRequest or GetTapelines get a reply through an activity intent aimed at the
 * caller's Callback action. Any other start, when main, showitem and settings are all paused,
 * loads the tapeline strings from the key-value store, parses them and counts items that are due.
 * If any are due it posts notification id 1 built by _shownotification. These non-request starts
 * then reschedule the service and stop it.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.keyvaluestore;

import barxdroid.NotificationBuilder.NotificationBuilder;
import barxdroid.NotificationBuilder.NotificationInboxStyle;

import de.amberhome.locale.AHTranslator;



public class loonglesvc extends  android.app.Service{
	/**
	 * Receives broadcasts and forwards each one into the service, wrapping the original intent in
	 * the b4a_internal_intent extra so that handleStart can unwrap it later.
	 */
	public static class loonglesvc_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {

			android.content.Intent in = new android.content.Intent(context, loonglesvc.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    static loonglesvc mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return loonglesvc.class;
	}

	@Override
	public void onCreate() {
        mostCurrent = this;
		// processBA is static and is created only once per process. Later service instances reuse
		// it, so process globals and the sub table are not rebuilt.
		if (processBA == null) {

			processBA = new BA(this, null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.loonglesvc");
            try {
	            // Runs main's process-global initialisation through reflection. Fields such as
	            // _keyvaluestore and _translator must exist before service_start uses them. Any
	            // failure is rethrown as a RuntimeException, which aborts service creation.
	            Class.forName(processBA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	            } catch (Exception e) {
	            throw new RuntimeException(e);
                           }
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;

		processBA.setActivityPaused(false);
        if (BA.shellMode)
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.loonglesvc", processBA, _service);
		BA.LogInfo("** Service (loonglesvc) Create **");
		processBA.raiseEvent(null, "service_create");
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        // START_NOT_STICKY means Android will not restart the service by itself after killing it;
        // the next run relies on the schedule set up in _service_start.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (loonglesvc) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start is raised with the intent only when the registered sub declares a
    		// parameter. A broadcast-forwarded start passes the unwrapped inner intent rather than
    		// the service intent, and a null intent yields an empty wrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		BA.LogInfo("** Service (loonglesvc) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Clearing the service reference and marking processBA paused makes IsPaused checks
        // elsewhere treat this service as no longer running.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static keyvaluestore _keyvaluestore = null;
public static AHTranslator _translator = null;
public static anywheresoftware.b4a.objects.collections.List _tapelinestrings = null;
public static NotificationBuilder _notificationbuilder = null;
public static NotificationInboxStyle _inboxstyle = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _timeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetsvc = null;
/**
 * Returns true only when the intent carried one of the two request extras. InstalledVersionRequest
 * is checked first, so an intent carrying both extras gets only the version reply. A null intent
 * returns false and so falls through to the deadline check in _service_start.
 */
public static boolean  _dispatchrequest(anywheresoftware.b4a.objects.IntentWrapper _myintent) throws Exception{
boolean _handled = false;
_handled = false;
if (_myintent== null) { 
if (true) return false;};
if (_myintent.HasExtra("InstalledVersionRequest")) { 
_handled = anywheresoftware.b4a.keywords.Common.True;
_sendinstalledversion(_myintent);
 }else 
if (_myintent.HasExtra("GetTapelines")) { 
_handled = anywheresoftware.b4a.keywords.Common.True;
_sendtapelines(_myintent);
 };
if (true) return _handled;
return false;
}
public static String  _loadtapelines() throws Exception{
// Reopens the loongledb store in the internal directory on every call, then reads the saved list
// of tapeline strings.
_keyvaluestore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loongledb");
_tapelinestrings = new anywheresoftware.b4a.objects.collections.List();
_tapelinestrings.Initialize();
_tapelinestrings.setObject((java.util.List)(_keyvaluestore._getobject("tapelineitemstringslist")));
// When nothing is stored under the key, the wrapped list is not initialised, so it is reset to an
// empty list and callers can iterate without a check.
if (anywheresoftware.b4a.keywords.Common.Not(_tapelinestrings.IsInitialized())) { 
_tapelinestrings.Initialize();};
return "";
}
public static String  _process_globals() throws Exception{
_keyvaluestore = new b4a.example.keyvaluestore();
_translator = new de.amberhome.locale.AHTranslator();
_tapelinestrings = new anywheresoftware.b4a.objects.collections.List();
_notificationbuilder = new barxdroid.NotificationBuilder.NotificationBuilder();
_inboxstyle = new barxdroid.NotificationBuilder.NotificationInboxStyle();
return "";
}
public static String  _sendinstalledversion(anywheresoftware.b4a.objects.IntentWrapper _myintent) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _returnintent = null;
_returnintent = new anywheresoftware.b4a.objects.IntentWrapper();
// The reply intent's action is taken from the request's Callback extra, and the DEFAULT category
// is needed for the target activity's intent filter to match. The version is then delivered by
// starting that activity.
_returnintent.Initialize(BA.ObjectToString(_myintent.GetExtra("Callback")),"");
_returnintent.AddCategory("android.intent.category.DEFAULT");
_returnintent.PutExtra("LiteInstalledVersion",(Object)(mostCurrent._functions._getappversion(processBA)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_returnintent.getObject()));
return "";
}
public static String  _sendtapelines(anywheresoftware.b4a.objects.IntentWrapper _myintent) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _returnintent = null;
// Reloads the store first so the reply always reflects the currently saved strings. The raw string
// list is sent unparsed, in the same __-separated form that _service_start decodes.
_loadtapelines();
_returnintent = new anywheresoftware.b4a.objects.IntentWrapper();
_returnintent.Initialize(BA.ObjectToString(_myintent.GetExtra("Callback")),"");
_returnintent.AddCategory("android.intent.category.DEFAULT");
_returnintent.PutExtra("Tapelines",(Object)(_tapelinestrings.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_returnintent.getObject()));
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.List _recenttapelines = null;
anywheresoftware.b4a.objects.collections.List _tapelineitems = null;
int _i = 0;
String _tapelinestring = "";
String[] _partsstring = null;
tapelineitemclass _tempitem = null;
int _duecounter = 0;
int _missedtapelines = 0;
tapelineitemclass _tl = null;
// Request intents skip both the deadline check and the rescheduling below, and the service is not
// stopped for them.
if (anywheresoftware.b4a.keywords.Common.Not(_dispatchrequest(_startingintent))) { 
// Notifications are built only when none of the three activities is in the foreground. When any of
// them is active this run posts nothing, but it still reschedules and stops.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject()) && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._showitem.getObject()) && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._settings.getObject())) { 
mostCurrent._functions._updatetoday(processBA);
_translator.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loonglelang");
_loadtapelines();
_recenttapelines = new anywheresoftware.b4a.objects.collections.List();
_recenttapelines.Initialize();
_tapelineitems = new anywheresoftware.b4a.objects.collections.List();
_tapelineitems.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group8 = _tapelinestrings;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_tapelinestring = BA.ObjectToString(group8.Get(index8));
// Stored entries are "__"-separated fields; "^^" stands for a line break in the note, and
// database's escapes are undone
_partsstring = anywheresoftware.b4a.keywords.Common.Regex.Split("__",_tapelinestring);
_tempitem = new tapelineitemclass();
_tempitem._initialize(processBA);
_tempitem._label = mostCurrent._database._unescapetext(processBA,_partsstring[(int)(0)]);
_tempitem._note = mostCurrent._database._unescapetext(processBA,_partsstring[(int)(1)].replace("^^",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CRLF)));
// Numeric fields are parsed as doubles and then truncated, so a stored value such as 3.0 still
// yields 3. A string with fewer than eight __-separated fields throws an index exception and ends
// this start.
_tempitem._categoryid = (int)(Double.parseDouble(_partsstring[(int)(2)]));
_tempitem._startdate = (long)(Double.parseDouble(_partsstring[(int)(3)]));
_tempitem._basedate = (long)(Double.parseDouble(_partsstring[(int)(4)]));
_tempitem._repeatperiod = _partsstring[(int)(5)];
_tempitem._notifyperiod = _partsstring[(int)(6)];
_tempitem._iconnumber = (int)(Double.parseDouble(_partsstring[(int)(7)]));
_tapelineitems.Add((Object)(_tempitem));
 }
};
_duecounter = 0;
_missedtapelines = 0;
{
final int step26 = 1;
final int limit26 = (int) (_tapelineitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_tl = (tapelineitemclass)(_tapelineitems.Get(_i));
// An item counts as due once getDaysToNotify reaches zero or below, and as missed when getDaysLeft
// is negative. Only the first five due items, in stored order, are kept for the notification
// lines. For example, with three due items of which one has -2 days left, duecounter is 3 and
// missedtapelines is 1.
if (_tl.getDaysToNotify()<=0) { 
if (_recenttapelines.getSize()<5) { 
_recenttapelines.Add((Object)(_tl));};
_duecounter = (int) (_duecounter+1);
if (_tl.getDaysLeft()<0) { 
_missedtapelines = (int) (_missedtapelines+1);
 };
 };
 }
};
if (_duecounter>0) { 
// The notified flag is saved before the notification is posted. Since the notification id is
// always 1, a later run replaces the earlier notification instead of adding a new one.
mostCurrent._statemanager._setsetting(processBA,"notified",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(processBA);
_shownotification(_duecounter,_missedtapelines,_recenttapelines);
_notificationbuilder.Notify(processBA,(int) (1));
 };
 };
// Rescheduling runs whether or not anything was due, so the next check is always queued before the
// service stops itself.
mostCurrent._functions._schedulebriefservice(processBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
public static String  _shownotification(int _duecounter,int _missedtapelines,anywheresoftware.b4a.objects.collections.List _recenttapelines) throws Exception{
int _linecount = 0;
int _i = 0;
tapelineitemclass _tl = null;
// The builder and inbox style are shared statics, so they are re-initialised on each call to clear
// the previous notification's settings. Tapping the notification opens main and dismisses it.
_notificationbuilder.Initialize(processBA);
_notificationbuilder.setSmallIcon("loongle_white_notify");
_notificationbuilder.setCustomLight(anywheresoftware.b4a.keywords.Common.Colors.Green,(int) (500),(int) (500));
// Uses Android's vibration pattern of alternating off and on durations: no initial delay, buzz 500
// ms, pause 500 ms, buzz 500 ms.
_notificationbuilder.setCustomVibrate(new long[]{0L,(long) (500),(long) (500),(long) (500)});
_notificationbuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
_notificationbuilder.setShowTime(anywheresoftware.b4a.keywords.Common.False);
_notificationbuilder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notificationbuilder.setActivity(processBA,mostCurrent._main.getObject());
// With one due item, recenttapelines always holds it at index 0. When the item has no note, the
// days-left text moves into the content text and the info field is cleared.
if (_duecounter==1) { 
_tl = (tapelineitemclass)(_recenttapelines.Get((int)(0)));
_notificationbuilder.setTicker(_tl._label);
_notificationbuilder.setContentTitle(_tl._label);
if (_tl._note.equals("")) { 
_notificationbuilder.setContentText(_translator.GetText("Days left:")+" "+BA.NumberToString(_tl.getDaysLeft()));
_notificationbuilder.setContentInfo("");
 }else {
_notificationbuilder.setContentText(_tl._note);
_notificationbuilder.setContentInfo(_translator.GetText("Days left:")+" "+BA.NumberToString(_tl.getDaysLeft()));
 };
 }else {
_notificationbuilder.setTicker(_translator.GetText("Deadlines to take care of:")+" "+BA.NumberToString(_duecounter));
_notificationbuilder.setContentTitle(_translator.GetText("Deadlines to deal with:")+" "+BA.NumberToString(_duecounter));
if (_missedtapelines>0) { 
_notificationbuilder.setContentText(_translator.GetText("Already missed:")+" "+BA.NumberToString(_missedtapelines));
_notificationbuilder.setSubText(_translator.GetText("Check your Loongle tapelines."));
 }else {
_notificationbuilder.setContentText(_translator.GetText("Check your Loongle tapelines."));
_notificationbuilder.setSubText("");
 };
_inboxstyle.Initialize(processBA);
_inboxstyle.setBigContentTitle(_translator.GetText("Deadlines to deal with:"));
_inboxstyle.setSummaryText(_translator.GetText("Check your Loongle tapelines."));
_linecount = _recenttapelines.getSize();
// At most five due items are in the list. With six or more due, only four lines are shown and the
// fifth slot goes to the summary line. For example, duecounter 7 gives four item lines plus
// "...and 3 other deadlines...", while duecounter 5 shows all five items with no summary line.
if (_duecounter>=6) { 
_linecount = (int) (4);};
{
final int step45 = 1;
final int limit45 = (int) (_linecount-1);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
_tl = (tapelineitemclass)(_recenttapelines.Get(_i));
_inboxstyle.setAddLine("["+BA.NumberToString(_tl.getDaysLeft())+"] "+_tl._label);
 }
};
if (_duecounter>_linecount) { 
_inboxstyle.setAddLine("..."+_translator.GetText("and")+" "+BA.NumberToString(_duecounter-_linecount)+" "+_translator.GetText("other deadlines")+"...");
 };
_notificationbuilder.SetStyle(_inboxstyle.getObject());
 };
return "";
}
}

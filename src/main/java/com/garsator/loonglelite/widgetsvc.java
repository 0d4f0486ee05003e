/*
 * Runs a home-screen widget that shows up to three countdown tabs built from stored items.
 * widgetsvc_BR forwards each broadcast it receives to the service, and handleStart wraps the
 * intent and raises service_start. _service_start reads the tab count and active tab from settings
 * and lets the remote views handle widget events first; on update or enable it rebuilds the tabs
 * with _loadtabs. _loadtabs puts due items ahead of upcoming ones, saves up to three tabs in
 * settings and fills the tab labels. _rv_requestupdate then draws the active tab from those
 * settings. The static fields carry state between these calls, so the tabs must be loaded before
 * they can be drawn.
 */
package com.garsator.loonglelite;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example.keyvaluestore;

import com.garsator.EAContextMenuExample.eatimeperiod;

/**
 * mostCurrent holds the running instance so the static event subs can reach the other modules
 * through it; processBA lives for the whole process and outlasts each service instance.
 */
public class widgetsvc extends Service {
	static widgetsvc mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
	public static Class<?> getObject() {
		return widgetsvc.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // Only the first instance in the process builds processBA, runs main's process-global
        // setup through reflection and indexes the subs; later instances reuse all of it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.widgetsvc");
            try {
                // main is looked up by package name at run time, and any failure is rethrown
                // unchecked, so creation fails instead of running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes the subs by name, which is how handleStart later finds service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        processBA.setActivityPaused(false);
        if (BA.shellMode) 
			processBA.raiseEvent2(null, true, "CREATE", true, (Object)("com.garsator.loonglelite.widgetsvc"), processBA, _service);
		 
        BA.LogInfo("** Service (widgetsvc) Create **");
        // service_create builds _remoteviews, which every later start and redraw uses.
        processBA.raiseEvent(null, "service_create");
        
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
    	// The system will not recreate this service with a null intent after killing it.
    	return Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widgetsvc) Start **");
        // If no service_start sub exists the start is ignored; if the intent is null the wrapper
        // passed on stays uninitialized.
        java.lang.reflect.Method method = processBA.htSubs.get("service_start");
        if (method != null) {
            if (method.getParameterTypes().length > 0) {
            	anywheresoftware.b4a.objects.IntentWrapper w = new anywheresoftware.b4a.objects.IntentWrapper();
        		if (intent != null) {
                    // Intents forwarded by widgetsvc_BR carry the original broadcast under this
                    // extra, and it is unwrapped so the sub sees the widget action.
                    if (intent.hasExtra("b4a_internal_intent")) {
                        Intent i2 = intent.getParcelableExtra("b4a_internal_intent");
                        w.setObject(i2);
                    }
                    else {
                        w.setObject(intent);
                    }
                }
        		processBA.raiseEvent(null, "service_start", w);
            }
            else {
            	processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service only runs when started.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (widgetsvc) Destroy **");
        // service_destroy uses mostCurrent to save settings, so it has to run before mostCurrent
        // is cleared below.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public static RemoteViewsWrapper _remoteviews = null;
/**
 * 1-based index of the shown tab, from 1 to 3.
 */
public static int _activetab = 0;
public static keyvaluestore _keyvaluestore = null;
public static List _tapelinestrings = null;
/**
 * Number of filled tabs, from 0 to 3.
 */
public static int _tabscount = 0;
/**
 * Start of the current day in ticks, set by _loadtabs.
 */
public static long _today = 0L;
public Common __c = null;
public dateutils _dateutils = null;
public eatimeperiod _eatimeperiod = null;
public main _main = null;
public showitem _showitem = null;
public ninepatch _ninepatch = null;
public database _database = null;
public categories _categories = null;
public functions _functions = null;
public settings _settings = null;
public loonglesvc _loonglesvc = null;
public midnightservice _midnightservice = null;
public statemanager _statemanager = null;
public globals _globals = null;

	public static String  _service_create() throws Exception{
// The event prefix rv routes widget events to the rv_ subs such as _rv_requestupdate and
// _rv_disabled.
_remoteviews = RemoteViewsWrapper.createRemoteViews(processBA, R.layout.widgetsvc_layout, "layout_05_panel_widget", "rv");
return "";
}
public static String  _service_destroy() throws Exception{
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Settings are stored as strings and parsed as double before truncation. When they are missing,
// the defaults are 0 tabs and tab 1.
_tabscount = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"tabsCount","0")));
_activetab = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"activetab","1")));
// Tabs are reloaded before HandleWidgetEvents, so any redraw it raises reads fresh tab settings.
if ((_startingintent.getAction()).equals("android.appwidget.action.APPWIDGET_UPDATE")) { 
_loadtabs();
 };
// Only intents the remote views did not handle are checked further.
if (_remoteviews.HandleWidgetEvents(processBA,(android.content.Intent)(_startingintent.getObject()))==false) { 
if ((_startingintent.getAction()).equals("android.appwidget.action.APPWIDGET_ENABLED")) { 
mostCurrent._statemanager._setsetting(processBA,"widgetactive","1");
_loadtabs();
 };
if ((_startingintent.getAction()).equals("")) { 
_loadtabs();
_rv_requestupdate();
 };
 };
return "";
}
public static String  _rv_disabled() throws Exception{
// When the widget is disabled, the next widget starts on tab 1 and is marked inactive, and then
// the service stops.
mostCurrent._statemanager._setsetting(processBA,"activetab","1");
mostCurrent._statemanager._setsetting(processBA,"widgetactive","0");
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _rv_requestupdate() throws Exception{
BitmapDrawable _bd = new BitmapDrawable();
// The empty drawable is replaced at once by the tab's background drawable. For example, tab 2 uses
// wid_tab2.
_bd.Initialize((Bitmap)(Common.Null));
// background image of the active tab
_bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("wid_tab"+BA.NumberToString(_activetab))));
_remoteviews.SetImage(processBA,"ImageViewBckgr",_bd.getBitmap());
// With no tabs, the tab settings may not exist, so they are not read.
if (_tabscount>0) { 
_remoteviews.SetText(processBA,"LabelSubject",mostCurrent._statemanager._getsetting(processBA,"tabSubject"+BA.NumberToString(_activetab)));
// The icon path depends on screen density. At a density of 2.0, 48 dip becomes 96, giving for
// example cat_icon_96/category_3_5.png from the stored category and icon numbers.
_remoteviews.SetImage(processBA,"ImageViewIcon",(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cat_icon_"+BA.NumberToString(Common.DipToCurrent((int) (48)))+"/category_"+mostCurrent._statemanager._getsetting(processBA,"tabIconFile"+BA.NumberToString(_activetab))+".png").getObject()));
}
else {
// no items: clear the subject and show an empty 1x1 icon
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
_remoteviews.SetText(processBA,"LabelSubject","");
_remoteviews.SetImage(processBA,"ImageViewIcon",(Bitmap)(_bmp.getObject()));
}
// Pushes all queued SetText, SetTextSize, SetTextColor and SetImage changes to the widget,
// including the tab labels set by _loadtabs; changes show only after this call.
_remoteviews.UpdateWidget(processBA);
return "";
}
// Maps a tab's color status to its text color
public static int  _tabcolor(int _status) throws Exception{
// Statuses outside 0 to 3 keep the value 0, which as an ARGB int is fully transparent.
int _localcolor = 0;
_localcolor = (int) (0);
switch (_status) {
case 0:
_localcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (135),(int) (203));
 break;
case 1:
_localcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (227),(int) (106),(int) (18));
 break;
case 2:
_localcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (86),(int) (175),(int) (49));
 break;
case 3:
_localcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (32),(int) (31));
 break;
}
;
return _localcolor;
}
// Smaller text for counters with more digits
public static int  _textsizefor(int _ndays) throws Exception{
int _tsize = 0;
_tsize = 0;
// Abs makes negative counts size like positive ones, so -150 and 150 get the same size.
_ndays = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ndays));
// switchObjectToInt returns the index of the first test equal to True. For 150 the first two tests
// are false and the third is true, so case 2 gives 28; values 0 to 9 match none and get 38.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_ndays>9999),(_ndays>999),(_ndays>99),(_ndays>9))) {
case 0:
_tsize = (int) (18);
 break;
case 1:
_tsize = (int) (23);
 break;
case 2:
_tsize = (int) (28);
 break;
case 3:
_tsize = (int) (33);
 break;
default:
_tsize = (int) (38);
 break;
}
;
return _tsize;
}

/**
 * Wraps every widget broadcast into an explicit start of widgetsvc, with the original intent under
 * b4a_internal_intent; a null intent starts the service without the extra.
 */
public static class widgetsvc_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    
        android.content.Intent in = new android.content.Intent(context, widgetsvc.class);
        if (intent != null) {
            in.putExtra("b4a_internal_intent", intent);
        }
        context.startService(in);
    }

}
public static String  _labelrunapp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _labeltab1_click() throws Exception{
// Tab 1 can always be chosen. The choice is saved and the widget is redrawn only when the tab
// actually changes.
if (_activetab!=1) { 
_activetab = (int) (1);
mostCurrent._statemanager._setsetting(processBA,"activetab",BA.NumberToString(_activetab));
_rv_requestupdate();
 };
return "";
}
public static String  _labeltab2_click() throws Exception{
// Tab 2 needs at least two filled tabs; the same rule for three holds for tab 3.
if (_activetab!=2 && _tabscount>1) { 
_activetab = (int) (2);
mostCurrent._statemanager._setsetting(processBA,"activetab",BA.NumberToString(_activetab));
_rv_requestupdate();
 };
return "";
}
public static String  _labeltab3_click() throws Exception{
if (_activetab!=3 && _tabscount>2) { 
_activetab = (int) (3);
mostCurrent._statemanager._setsetting(processBA,"activetab",BA.NumberToString(_activetab));
_rv_requestupdate();
 };
return "";
}
public static String  _initstore() throws Exception{
// Opens the store file loongledb in internal storage and makes the list wrap the stored object
// directly.
_keyvaluestore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loongledb");
_tapelinestrings.Initialize();
_tapelinestrings.setObject((java.util.List)(_keyvaluestore._getobject("tapelineitemstringslist")));
return "";
}
// Splits the stored items into due and upcoming ones and fills up to three tabs
public static String  _loadtabs() throws Exception{
List _dueitems = null;
List _upcomingitems = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
String _sref = "";
String[] _split = null;
tapelineitemclass _tblitem = null;
int _i = 0;
tapelineitemclass _tlitm = null;
int _ndays = 0;
int _colorstatus = 0;
// Loading always resets the view to tab 1, both here and in the settings below.
_activetab = (int) (1);
// Formatting the date and parsing it back drops the time of day, so _today is the start of the
// current day.
_today = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_initstore();
_dueitems = new List();
_upcomingitems = new List();
_dueitems.Initialize();
_upcomingitems.Initialize();
group = _tapelinestrings;
// Before the app's first run no list is stored: no tabs then.
groupLen = _tapelinestrings.IsInitialized() ? group.getSize() : 0;
for (index = 0; index < groupLen; index++) {
_sref = BA.ObjectToString(group.Get(index));
// Each stored string joins its fields with "__". Fields 0, 2, 4, 6 and 7 hold the escaped label,
// category id, base date, notify period and icon number, so each string needs at least eight
// fields.
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("__",_sref);
_tblitem = new tapelineitemclass();
_tblitem._initialize(processBA);
_tblitem._label /*String*/  = mostCurrent._database._unescapetext(processBA,_split[(int) (0)]);
_tblitem._categoryid /*int*/  = (int) (Double.parseDouble(_split[(int) (2)]));
_tblitem._basedate /*long*/  = (long) (Double.parseDouble(_split[(int) (4)]));
_tblitem._notifyperiod /*String*/  = _split[(int) (6)];
_tblitem._iconnumber /*int*/  = (int) (Double.parseDouble(_split[(int) (7)]));
// Items with zero or fewer days to notify are due. Both lists keep the stored order.
if (_tblitem.daysToNotifyFrom(_today)<=0) { 
_dueitems.Add((Object)(_tblitem));
}else {
_upcomingitems.Add((Object)(_tblitem));
}
}
_tabscount = (int) (0);
{
final int step = 1;
final int limit = (int) (3);
_i = (int) (1) ;
// Each pass fills tab _i from the head of the due list, or else from the head of the upcoming
// list. For example, with 1 due and 5 upcoming items, tab 1 gets the due item, tabs 2 and 3 get
// the first two upcoming ones, and _tabscount ends at 3.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_dueitems.getSize()!=0) { 
_tlitm = (tapelineitemclass)(_dueitems.Get((int) (0)));
mostCurrent._statemanager._setsetting(processBA,"tabCounter"+BA.NumberToString(_i),BA.NumberToString(_tlitm.daysLeftFrom(_today)));
mostCurrent._statemanager._setsetting(processBA,"tabSubject"+BA.NumberToString(_i),_tlitm._label /*String*/ );
// Stored as category and icon number joined by "_"; category 3 with icon 5 gives "3_5", which the
// icon path uses.
mostCurrent._statemanager._setsetting(processBA,"tabIconFile"+BA.NumberToString(_i),BA.NumberToString(_tlitm._categoryid /*int*/ )+"_"+BA.NumberToString(_tlitm._iconnumber /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"tabColorStatus"+BA.NumberToString(_i),BA.NumberToString(_tlitm.getRelativePositionOf(_today)));
_tabscount = (int) (_tabscount+1);
_dueitems.RemoveAt((int) (0));
 }else 
{ if (_upcomingitems.getSize()!=0) { 
_tlitm = (tapelineitemclass)(_upcomingitems.Get((int) (0)));
mostCurrent._statemanager._setsetting(processBA,"tabCounter"+BA.NumberToString(_i),BA.NumberToString(_tlitm.daysLeftFrom(_today)));
mostCurrent._statemanager._setsetting(processBA,"tabSubject"+BA.NumberToString(_i),_tlitm._label /*String*/ );
mostCurrent._statemanager._setsetting(processBA,"tabIconFile"+BA.NumberToString(_i),BA.NumberToString(_tlitm._categoryid /*int*/ )+"_"+BA.NumberToString(_tlitm._iconnumber /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"tabColorStatus"+BA.NumberToString(_i),BA.NumberToString(_tlitm.getRelativePositionOf(_today)));
_tabscount = (int) (_tabscount+1);
_upcomingitems.RemoveAt((int) (0));
 }}
;
 }
};
// Settings of tabs above the new count are left as they were. They are never read, because every
// reader checks _tabscount first.
mostCurrent._statemanager._setsetting(processBA,"tabsCount",BA.NumberToString(_tabscount));
mostCurrent._statemanager._setsetting(processBA,"activetab","1");
{
final int step = 1;
final int limit = (int) (3);
_i = (int) (1) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// Filled tabs get their day count with a size and color from it, and empty tabs are cleared. This
// only queues the changes until UpdateWidget runs.
if (_tabscount>=_i) { 
_ndays = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"tabCounter"+BA.NumberToString(_i))));
_colorstatus = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"tabColorStatus"+BA.NumberToString(_i))));
_remoteviews.SetText(processBA,"LabelTab"+BA.NumberToString(_i),BA.NumberToString(_ndays));
_remoteviews.SetTextSize(processBA,"LabelTab"+BA.NumberToString(_i),_textsizefor(_ndays));
_remoteviews.SetTextColor(processBA,"LabelTab"+BA.NumberToString(_i),_tabcolor(_colorstatus));
 }else {
_remoteviews.SetText(processBA,"LabelTab"+BA.NumberToString(_i),"");
 };
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// Resets the shared state for the process. _remoteviews is replaced when the service is created.
_remoteviews = new RemoteViewsWrapper();
_activetab = 0;
_keyvaluestore = new b4a.example.keyvaluestore();
_tapelinestrings = new List();
_tabscount = 0;
_today = 0L;
return "";
}
}

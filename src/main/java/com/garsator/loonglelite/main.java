/*
 * Runs the app's main screen as an Android activity that passes its lifecycle, key and menu
 * events, by name, to handler methods through a shared BA event dispatcher. The first onCreate in
 * the process builds the process-wide dispatcher and installs a layout, then polls until the
 * layout has a size. Only then do the activity-level dispatcher, the process and instance globals,
 * activity_create and activity_resume run, in that order. This class only ever clears the public
 * static pending flags; on the next create or resume, a flag that is true picks between opening
 * help, refreshing, rebuilding the menu or reloading the list. Menu, Back-key and overlay handlers
 * act on the tapeline list UI, the menu object and three overlays that are set up on first use,
 * and the view choice is saved to settings on pause and exit.
 */
package com.garsator.loonglelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eaaboutbox;
import com.garsator.EAContextMenuExample.eahelpbox;
import com.garsator.EAContextMenuExample.ealistitemselector;
import com.garsator.EAContextMenuExample.eatimeperiod;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items and reach this class; the event
 * handlers raised by name below are this class's static underscore-prefixed methods, which reach
 * instance state through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers that use it assume
	 * the activity is in the foreground, and the queued runnables check it for null before acting.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the module initialisers once per process, whatever the
     * number of activity instances.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built with the application context on the first onCreate, so it
	 * outlives single activity instances; every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this activity and its layout; it stays null until
	 * afterFirstLayout, which lets onResume tell a fresh creation from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and turned into Android menu entries in onCreateOptionsMenu; stays
	 * null when no item was added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Deferred-work flags. activity_resume takes the first true one in the order tape refresh,
	 * view toggle, list reload and clears it; activity_create reads and clears _pendinghelpopen.
	 * _process_globals resets all four.
	 */
	public static boolean _pendingtaperefresh = false;
	public static boolean _pendingviewtoggle = false;
	public static boolean _pendinglistreload = false;
	public static boolean _pendinghelpopen = false;

	/**
	 * Record whether the key handlers exist, looked up on the first key event only; null means not
	 * yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Instance fields reached through mostCurrent; _globals recreates the six UI objects among
	 * them for each new instance.
	 */
	public Common __c = null;
	public tapelinesuiclass tapelinesUi = null;
	public menuclass menu = null;
	public PanelWrapper _mainscrollpanel = null;
	public eaaboutbox aboutBox = null;
	public eahelpbox helpBox = null;
	public ealistitemselector itemSelector = null;
	public dateutils dateUtils = null;
	public eatimeperiod timePeriod = null;
	public showitem showItem = null;
	public ninepatch ninePatch = null;
	public database appDatabase = null;
	public categories categoriesModule = null;
	public functions utilities = null;
	public settings appSettings = null;
	public loonglesvc loongleService = null;
	public midnightservice midnightService = null;
	public statemanager stateManager = null;
	public globals _globals = null;
	public widgetsvc widgetService = null;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and sets the device scale. Later
        // creations reuse both and instead finish an earlier instance that paused without
        // finishing.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.main");
			 // Registers this class's handler methods with the dispatcher so that events raised by
			 // name can find them.
			 processBA.loadHtSubs(this.getClass());
            // Screen density lets BALayout convert dip values to pixels for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the reference has been collected or points at this same
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// includeTitle is a compile-time false, so the title bar is always removed; requestFeature
		// must run before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

		mostCurrent = this; 
        // The shared activity dispatcher stays cleared until afterFirstLayout installs the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet; WaitForLayout polls every 5 ms until it does, and the rest
		// of creation happens there.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls on the main handler until the root layout has a nonzero width, then pins the measured
	 * size into its layout params and runs afterFirstLayout. It stops without rescheduling if that
	 * work already ran or if the activity paused in the meantime (mostCurrent null).
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the root layout at its first measured size so that later layout passes keep
			// those dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size: it builds the activity dispatcher, runs the
	 * process and instance global initialisers, raises activity_create and then activity_resume.
	 * This runs asynchronously after onCreate, so the mostCurrent checks stop it when another
	 * instance has taken over or this one has paused.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.garsator.loonglelite", "com.garsator.loonglelite.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter for this new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: the shell gets the SHELL and CREATE events and the
        // activity wrapper is set up again for it.
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.main", processBA, activityBA, _activity, Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals, because activity_create below uses both
        // the module state and the UI objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so that later creations in this process pass false.
		isFirst = false;
		// activity_create may have paused or replaced this instance; in that case the resume step
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu from menuItems on API 11 and above; the call goes through
        // reflection and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Part of the B4AActivity contract; items added here show only when onCreateOptionsMenu runs,
	 * which the reflective invalidateOptionsMenu call triggers again.
	 */
	public void addMenuItem (B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it is registered.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises the stored event name plus '_click' with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to the menu, the overlays and CallSubDelayed as the target whose handlers they call
     * back by name.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * With an activity_keypress handler present, Back on API 18 and above is queued on the main
	 * handler and reported as consumed at once. Other keys run the handler right away and fall
	 * through to the default handling when it returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code. A null or true result counts as consumed; a
     * false result for Back finishes the activity, and a false result for any other key makes
     * runDirectly return false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
        
    }
    /**
     * Uses the same lookup as onKeyDown; a null or true result from activity_keyup consumes the
     * key.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	/**
	 * Only stores the new intent so that later getIntent calls see it; no event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Returns early when the pause comes before afterFirstLayout has built _activity. Otherwise it
     * raises activity_pause with the finishing state, marks the process paused and clears
     * mostCurrent, so a queued WaitForLayout or ResumeMessage stops without acting.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause without finishing leaves this instance alive; remembering it lets the next
        // onCreate finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// With the reference dropped, the next onCreate finds nothing to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that activity_resume runs from the message queue; ResumeMessage drops it
        	// if another pause or another instance has replaced this one by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Compares against the weakly held instance, so a resume queued for an instance that
			// has since paused or been replaced is ignored.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands every activity result to the process dispatcher.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the 'globals' event, which reaches _globals below and creates this instance's UI
	 * objects.
	 */
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True when any of main, showitem or settings has a non-null mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (showitem.mostCurrent != null);
        vis = vis | (settings.mostCurrent != null);
        return vis;
    }

/**
 * Callback for the about box buttons: 1 opens a website and 2 opens a store page, each after the
 * keyboard is hidden; other values do nothing.
 */
public static String  _aboutbox_handler(int _button) throws Exception{
new Phone.PhoneIntents();
switch (_button) {
case 1: {
mostCurrent.utilities._hidekeyboard(mostCurrent.activityBA);
Common.StartActivity(mostCurrent.activityBA,(Object)(Phone.PhoneIntents.OpenBrowser("http://www.brightline.example")));
 break; }
case 2: {
mostCurrent.utilities._hidekeyboard(mostCurrent.activityBA);
Common.StartActivity(mostCurrent.activityBA,(Object)(Phone.PhoneIntents.OpenBrowser("market://details?id=com.garsator.loongle")));
 break; }
}
;
return "";
}
/**
 * False until _initaboutbox has run, which happens only the first time the about box is opened
 * from the menu.
 */
public static boolean  _isaboutboxshowing() throws Exception{
if (mostCurrent.aboutBox.IsInitialized()) { 
return mostCurrent.aboutBox._isalphapanelvisible();
 }else {
return false;
 }
}
/**
 * Applies the stored full-screen setting and loads the layout first, because the menu and the list
 * UI attach to the activity's views. The menu and list UI are set up on every create, since each
 * new instance gets fresh objects from _globals; the list then draws into _mainscrollpanel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The setting is stored as text; a missing value defaults to the text form of false.
mostCurrent.utilities._setfullscreen(mostCurrent.activityBA,BA.ObjectToBoolean(mostCurrent.stateManager._getsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(false))),"Main");
mostCurrent._activity.LoadLayout("layout_00_activity_main",mostCurrent.activityBA);
// First-time work: globals and categories, then the tapelines, the database and the default view,
// then the services are scheduled.
if (_firsttime) { 
mostCurrent.utilities._initglobalsandcategories(mostCurrent.activityBA);
mostCurrent._globals._tapelines._initialize(processBA);
mostCurrent.appDatabase._initstore(mostCurrent.activityBA);
mostCurrent.appDatabase._loaditems(mostCurrent.activityBA);
// Picks the all or current-only view from settings before the menu is built from _currentonlyview
// below.
_loaddefaultview();
mostCurrent.utilities._scheduleservices(mostCurrent.activityBA);
 };
mostCurrent.menu._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),getObject(),"Menu_Handler");
mostCurrent.tapelinesUi._initialize(mostCurrent.activityBA,mostCurrent._globals._tapelines,mostCurrent._globals._themes._getcurrenttheme());
mostCurrent.tapelinesUi._containerpanel = mostCurrent._mainscrollpanel;
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
// A help request flagged before the screen existed is handled once the menu exists, and the flag
// is then cleared.
if (_pendinghelpopen) { 
_pendinghelpopen = false;
_menu_handler(mostCurrent.menu._id_action_help);
 };
return "";
}
/**
 * Menu opens the custom menu. Back closes the first visible overlay in the order about, help,
 * selector, and exits only when none is showing. Always returns true, so the key is always
 * consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
mostCurrent.utilities._hidekeyboard(mostCurrent.activityBA);
// switchObjectToInt maps the key code to its index among the listed constants: 0 for Menu, 1 for
// Back, anything else to default.
switch (BA.switchObjectToInt((Object)(_keycode),KeyCodes.KEYCODE_MENU,KeyCodes.KEYCODE_BACK)) {
case 0: {
mostCurrent.menu._showmenu();
 break; }
case 1: {
if (_isaboutboxshowing()) { 
mostCurrent.aboutBox._hidealphapanel();
 }else if(_ishelpboxshowing()) { 
mostCurrent.helpBox._hide();
 }else if(_isitemselectorshowing()) { 
mostCurrent.itemSelector._hide();
 }else {
_exitapp();
 };
 break; }
default: {
 break; }
}
;
return true;
}
/**
 * Saves on every pause, not only when the user closes the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_saveviewstate();
return "";
}
/**
 * Refreshes the title bar, then does one kind of pending work per resume, checked in order: tape
 * refresh, view toggle, list reload, or else a plain list refresh that first updates the title
 * date when the day has changed.
 */
public static String  _activity_resume() throws Exception{
mostCurrent.utilities._refreshtitlebar(mostCurrent.activityBA);
// A stored 'notified' flag switches to the current-only view and asks for a list reload, then is
// reset to false so it acts only once.
if (BA.ObjectToBoolean(mostCurrent.stateManager._getsetting(mostCurrent.activityBA,"notified",BA.ObjectToString(false)))) { 
mostCurrent._globals._currentonlyview = true;
_pendinglistreload = true;
mostCurrent.stateManager._setsetting(mostCurrent.activityBA,"notified",BA.ObjectToString(false));
 };
if (_pendingtaperefresh) { 
// When a category filter or search is active, both are cleared and the list is rebuilt through the
// menu handler. For example, filter 3 with empty search gives Not(false && true), which is true,
// so the filter goes back to -1.
if (Common.Not(mostCurrent.tapelinesUi._filtercategory==-1 && (mostCurrent.tapelinesUi._searchtext).equals(""))) { 
mostCurrent.tapelinesUi._filtercategory = -1;
mostCurrent.tapelinesUi._searchtext = "";
// When the current item's getRelativePosition(0) is 0 the all view is shown, otherwise the
// current-only view.
if (mostCurrent._globals._tapelineitem.getRelativePosition(0)==0) { 
_menu_handler(mostCurrent.menu._id_action_showall);
 }else {
_menu_handler(mostCurrent.menu._id_action_showcurrent);
 };
 }else {
// With no filters, a relative position of 0 while in the current-only view switches to the all
// view; otherwise the list is refreshed in place with _pendingtaperefresh, still true here, passed
// through.
if (mostCurrent._globals._tapelineitem.getRelativePosition(0)==0) { 
if (mostCurrent._globals._currentonlyview) { 
_menu_handler(mostCurrent.menu._id_action_showall);
 }else {
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
 };
 }else {
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
 };
 };
// Cleared after use, so the next resume falls through to the next pending kind or a plain refresh.
_pendingtaperefresh = false;
 }else if(_pendingviewtoggle) { 
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
_refreshpanellist();
_pendingviewtoggle = false;
 }else if(_pendinglistreload) { 
mostCurrent.tapelinesUi._theme = mostCurrent._globals._themes._getcurrenttheme();
if (mostCurrent._globals._currentonlyview) { 
_menu_handler(mostCurrent.menu._id_action_showcurrent);
 }else {
_menu_handler(mostCurrent.menu._id_action_showall);
 };
_pendinglistreload = false;
 }else {
// When _today no longer falls on the same day as now, the title bar date is redrawn before the
// list refresh.
if (Common.Not(mostCurrent.dateUtils._issameday(mostCurrent.activityBA,mostCurrent._globals._today,DateTime.getNow()))) { 
mostCurrent.utilities._refreshtitlebardate(mostCurrent.activityBA);
 };
_refreshpanellist();
 };
return "";
}
/**
 * Ad dismissal and ad failure both hide the ad area; receiving an ad needs no action.
 */
public static String  _ad_adscreendismissed() throws Exception{
mostCurrent.tapelinesUi._hidead();
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
mostCurrent.tapelinesUi._hidead();
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
public static boolean  _isitemselectorshowing() throws Exception{
if (mostCurrent.itemSelector.IsInitialized()) { 
return mostCurrent.itemSelector._isvisible();
 }else {
return false;
 }
}
/**
 * Closes the database and saves the view choice before finishing the activity.
 */
public static String  _exitapp() throws Exception{
_saveviewstate();
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs each module's process-global initialiser once per process, this class's _process_globals
 * among them; any exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            eatimeperiod._process_globals();
            _process_globals();
            showitem._process_globals();
            ninepatch._process_globals();
            database._process_globals();
            categories._process_globals();
            functions._process_globals();
            settings._process_globals();
            loonglesvc._process_globals();
            midnightservice._process_globals();
            statemanager._process_globals();
            globals._process_globals();
            widgetsvc._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates fresh UI objects for each new activity instance; they are only constructed here, and
 * their _initialize calls happen in activity_create or when an overlay is first opened.
 */
public static String  _globals() throws Exception{
mostCurrent.tapelinesUi = new tapelinesuiclass();
mostCurrent.menu = new menuclass();
mostCurrent._mainscrollpanel = new PanelWrapper();
mostCurrent.aboutBox = new eaaboutbox();
mostCurrent.helpBox = new eahelpbox();
mostCurrent.itemSelector = new ealistitemselector();
return "";
}
public static boolean  _ishelpboxshowing() throws Exception{
if (mostCurrent.helpBox.IsInitialized()) { 
return mostCurrent.helpBox._isvisible();
 }else {
return false;
 }
}
/**
 * Called through CallSubDelayed after the search dialog; the DoEvents calls let queued UI messages
 * run before and after the keyboard is hidden.
 */
public static String  _hidekeyboard() throws Exception{
Common.DoEvents();
mostCurrent._globals._phone.HideKeyboard(mostCurrent._activity);
Common.DoEvents();
return "";
}
public static String  _initaboutbox() throws Exception{
mostCurrent.aboutBox._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.utilities._getapplabel(mostCurrent.activityBA),mostCurrent.utilities._getappicon(mostCurrent.activityBA),mostCurrent._globals._translator.GetText("version")+" "+mostCurrent.utilities._getappversion(mostCurrent.activityBA),mostCurrent._globals._translator.GetText("To get support or find out more about the app, visit our website:"),(BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("evaneracom_black")))),mostCurrent._globals._translator.GetText("To enjoy the app without limitations and without ads, get the full version on Google Play:"),(BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("getonplay")))),"Copyright (C) 2012-2016 Brightline Software",getObject(),"AboutBox_Handler");
return "";
}
/**
 * Turns every category into a selector item that keeps its ID and shows its title, then sets up
 * the selector over the root view so the choice comes back through SelectCategory_Handler; the
 * caller shows it.
 */
public static String  _showcategorypicker() throws Exception{
List _l = new List();
_l.Initialize();
{
final BA.IterableList group4 = mostCurrent.categoriesModule.categoryList;
final int groupLen4 = group4.getSize();
for (int index4 = 0; index4 < groupLen4;index4++){
categories._categorytype _cat = (categories._categorytype)(group4.Get(index4));
ealistitemselector._selectoritemtype _item = new ealistitemselector._selectoritemtype();
_item.Initialize();
_item.ID = _cat.ID;
_item.Value = _cat.Title;
_l.Add((Object)(_item));
 }
};
mostCurrent.itemSelector._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),Colors.ARGB(255,135,206,235),Colors.White,mostCurrent._globals._translator.GetText("Select category"),(BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("filter_big")))),(BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("cancel")))),_l,0,getObject(),"SelectCategory_Handler");
return "";
}
/**
 * Pairs each slide image with its text by position, so both lists must keep the same length and
 * order. The image folder name includes the pixel size of 280 dip on this device, so the slide set
 * chosen depends on screen density. No callback name is registered.
 */
public static String  _inithelpbox() throws Exception{
List _images = null;
List _texts = null;
_images = new List();
_texts = new List();
_images.Initialize();
_texts.Initialize();
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_loonglesplash"));
_texts.Add((Object)("An intuitive new way to organize your deadlines! Loongle was created to manage your long-term or repeated deadlines which are easy to forget."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_tapelines"));
_texts.Add((Object)("A list of countdown tapelines displays how many days are left until the deadline. The closer the deadline, the fewer days remain and the higher up the tapeline is shown."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_notification"));
_texts.Add((Object)("Get one notification a day to be reminded of your current deadlines. Just set up the time when you want to be notified and Loongle will let you know."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_toggleview"));
_texts.Add((Object)("See what you want to see. Tap the circle with three dots or an exclamation mark at the top panel and toggle the view of all or just current items to narrow down the list."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_icons"));
_texts.Add((Object)("Recognize your tapelines using colourful icons. You can change an icon by clicking on the picture at the top left when you add or edit an item."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_past"));
_texts.Add((Object)("Loongle keeps an eye on your significant anniversaries! Enter a date in the past, set an interval (e.g. 10 years) and Loongle works out the next important day for you."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_plan"));
_texts.Add((Object)("Do you need to book your time for an upcoming deadline? Simply create a calendar entry straight from the selected tapeline."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_themes"));
_texts.Add((Object)("Set up a default and an alternative theme and toggle them by tapping and holding any item. Tip: Lighter themes improve visibility in broad daylight, darker ones are great in the dark."));
_images.Add((Object)("help_slides_"+BA.NumberToString(Common.DipToCurrent(280))+"/help_backuprestore"));
_texts.Add((Object)("Use the backup and restore function from the Settings menu to keep your data safe. Backup all your tapelines for your peace of mind once in a while and restore your data anytime you need."));
mostCurrent.helpBox._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),_images,_texts,mostCurrent._globals._translator,getObject(),"");
return "";
}
/**
 * Maps a menu id to its index among the twelve listed ids and runs the matching action; unknown
 * ids do nothing. Each action starts by hiding the keyboard.
 */
public static String  _menu_handler(int _item) throws Exception{
mostCurrent.utilities._hidekeyboard(mostCurrent.activityBA);
switch (BA.switchObjectToInt(_item,mostCurrent.menu._id_action_settings,mostCurrent.menu._id_action_addnew,mostCurrent.menu._id_action_search,mostCurrent.menu._id_action_catfilter,mostCurrent.menu._id_action_showcurrent,mostCurrent.menu._id_action_showall,mostCurrent.menu._id_action_catfilteroff,mostCurrent.menu._id_action_searchoff,mostCurrent.menu._id_action_home,mostCurrent.menu._id_action_help,mostCurrent.menu._id_action_rateapp,mostCurrent.menu._id_action_overflow)) {
case 0: {
Common.StartActivity(mostCurrent.activityBA,(Object)("Settings"));
 break; }
case 1: {
// The Lite version only allows fewer tapelines than the code of "d"
if (mostCurrent._globals._tapelines._getitemcount()<Common.Asc(BA.ObjectToChar("d"))) { 
// A new item starts as type 1 with today as its start and base date, notify and repeat periods
// 'D0', category 1 and the default icon. It is stored in _globals with _isnewitem set before the
// item screen starts.
tapelineitemclass _newitem = new tapelineitemclass();
_newitem._initialize(processBA);
_newitem._itemtype = 1;
_newitem._startdate = mostCurrent._globals._today;
_newitem._notifyperiod = "D0";
_newitem._repeatperiod = "D0";
_newitem._basedate = mostCurrent._globals._today;
_newitem._categoryid = 1;
_newitem._iconnumber = mostCurrent.utilities._getdefaulticon(mostCurrent.activityBA);
mostCurrent._globals._tapelineitem = _newitem;
mostCurrent._globals._isnewitem = true;
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.showItem.getObject()));
 }
else {
Common.Msgbox(mostCurrent._globals._translator.GetText("You have reached the limit for the Lite version. Please upgrade to full version."),mostCurrent._globals._translator.GetText("Limit reached"),mostCurrent.activityBA);
};
 break; }
case 2: {
// Only a positive answer with non-empty text sets the search, clears the category filter, shows
// the search-off action and refreshes the list.
InputDialog _d = new InputDialog();
BitmapDrawable _icon = new BitmapDrawable();
_icon.Initialize((Bitmap)(Common.Null));
_icon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._globals._androidresources.GetApplicationDrawable("search_big")));
_d.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_d.setHint("");
_d.setHintColor(Colors.LightGray);
_d.Show(mostCurrent._globals._translator.GetText("Enter your search query:")+"\n",mostCurrent._globals._translator.GetText("Search Box"),mostCurrent._globals._translator.GetText("Search"),mostCurrent._globals._translator.GetText("Cancel"),"",mostCurrent.activityBA,_icon.getBitmap());
if (_d.getResponse()==DialogResponse.POSITIVE && Common.Not(_d.getInput().equals(""))) { 
mostCurrent.tapelinesUi._searchtext = _d.getInput();
mostCurrent.menu._showsearchoffaction();
mostCurrent.tapelinesUi._filtercategory = -1;
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
 };
// The keyboard is hidden later through a delayed call rather than inline.
Common.CallSubDelayed(mostCurrent.activityBA,getObject(),"HideKeyboard");
 break; }
case 3: {
// Search and category filter exclude each other: picking a filter clears the search, and a search
// resets the filter to -1.
mostCurrent.tapelinesUi._searchtext = "";
_showcategorypicker();
mostCurrent.itemSelector._show();
 break; }
case 4: {
// Changing the view rebuilds the menu from the new state before the list refresh and the toast.
mostCurrent._globals._currentonlyview = true;
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Only current tapelines are displayed"),false);
 break; }
case 5: {
mostCurrent._globals._currentonlyview = false;
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
Common.ToastMessageShow(mostCurrent._globals._translator.GetText("All tapelines are displayed"),false);
 break; }
case 6: {
mostCurrent.tapelinesUi._filtercategory = -1;
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Category filter is turned off"),false);
 break; }
case 7: {
mostCurrent.tapelinesUi._searchtext = "";
mostCurrent.menu._createmenu(mostCurrent._globals._currentonlyview);
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,_pendingtaperefresh);
Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Search is turned off"),false);
 break; }
case 8: {
// The about and help overlays are set up on first use only and reused after that.
if (Common.Not(mostCurrent.aboutBox.IsInitialized())) { 
_initaboutbox();
 };
mostCurrent.aboutBox._showalphapanel();
 break; }
case 9: {
if (Common.Not(mostCurrent.helpBox.IsInitialized())) { 
_inithelpbox();
 };
mostCurrent.helpBox._show();
 break; }
case 10: {
new Phone.PhoneIntents();
Common.StartActivity(mostCurrent.activityBA,(Object)(Phone.PhoneIntents.OpenBrowser("market://details?id=com.garsator.loonglelite")));
 break; }
case 11: {
mostCurrent.menu._showmenu();
 break; }
}
;
return "";
}
/**
 * Resets all pending flags at process start; initializeProcessGlobals calls it once.
 */
public static String  _process_globals() throws Exception{
_pendingtaperefresh = false;
_pendingviewtoggle = false;
_pendinglistreload = false;
_pendinghelpopen = false;
return "";
}
/**
 * Redraws with false as the second refresh argument, unlike the paths driven by the pending flags.
 */
public static String  _refreshpanellist() throws Exception{
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,false);
return "";
}
/**
 * Closes the database and stores the current-only choice as text, which defaultView 2 in
 * _loaddefaultview reads back.
 */
public static String  _saveviewstate() throws Exception{
mostCurrent.appDatabase._close(mostCurrent.activityBA);
mostCurrent.stateManager._setsetting(mostCurrent.activityBA,"currentOnlyView",BA.ObjectToString(mostCurrent._globals._currentonlyview));
mostCurrent.stateManager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Values of -1 and below leave the filter unchanged. A valid id filters the list, and the
 * filter-off action is shown after DoEvents lets queued UI work run.
 */
public static String  _selectcategory_handler(int _categoryid) throws Exception{
mostCurrent.utilities._hidekeyboard(mostCurrent.activityBA);
if (_categoryid>-1) { 
mostCurrent.tapelinesUi._filtercategory = _categoryid;
mostCurrent.tapelinesUi._refreshlist(mostCurrent._globals._currentonlyview,mostCurrent._globals._isnewitem);
Common.DoEvents();
mostCurrent.menu._showfilteroffaction();
 };
return "";
}
/**
 * defaultView is stored as text and parsed as a number, default '1': 0 means current only, 1 means
 * all, and 2 restores the saved currentOnlyView (true when missing). Other values leave the view
 * unchanged; for example '2.0' parses to 2. A non-numeric value throws NumberFormatException.
 */
public static String  _loaddefaultview() throws Exception{
switch ((int) Double.parseDouble(mostCurrent.stateManager._getsetting(mostCurrent.activityBA,"defaultView","1"))) {
case 0: {
mostCurrent._globals._currentonlyview = true;
 break; }
case 1: {
mostCurrent._globals._currentonlyview = false;
 break; }
case 2: {
mostCurrent._globals._currentonlyview = BA.ObjectToBoolean(mostCurrent.stateManager._getsetting(mostCurrent.activityBA,"currentOnlyView",BA.ObjectToString(true)));
 break; }
default: {
 break; }
}
;
return "";
}
}

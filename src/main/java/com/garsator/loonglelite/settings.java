/*
 * Runs a settings screen as an Android activity on the BA event runtime. Lifecycle, key and menu
 * callbacks are raised as named events such as "activity_create", and processBA routes them to the
 * static handlers further down. The handlers build a logo, a title and a two-line list from values
 * in the state manager. A single click dispatcher adds the clicked row to the static list mode,
 * which tells the main list apart from the theme and view pickers. Backup and restore use an
 * encrypted key-value store file whose directory and name are chosen in activity_create, and every
 * handler reaches views and modules through mostCurrent.
 */
package com.garsator.loonglelite;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class settings extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Static handlers run while no instance
	 * is current would find it null.
	 */
	public static settings mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout sees a measured layout,
	 * which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It decides whether
	 * processBA is built and is the value handed to the handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and built once, on the first onCreate. Later instances reuse it, so every event
	 * of every instance is dispatched through this object.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null until then, and onResume uses that
	 * to skip its resume post on first creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one old screen is kept alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached handler lookup: null means the lookup has not run yet.
     */
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
// Offset added to list positions: 0 = main list, 100/200 = theme pickers, 300 = view picker
public static int _listmode = 0;
/**
 * Both values are filled by activity_create. The status rows, Backup and Restore all read them, so
 * they must be set before _populatelist first runs.
 */
public static String _backupfilename = "";
public static String _backupdir = "";
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _settingslist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _timedialog = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _timeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.loonglesvc _loongleservice = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetservice = null;

/**
 * Finds the package's main class by reflection and calls its static initializeProcessGlobals.
 * Process globals are then set up even when this screen starts first, and any reflection failure
 * is rethrown and aborts creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.settings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (settings).");
				previous.finish();
			}
		}
		if (!includeTitle) {
        	// requestFeature must come before setContentView below, or Android throws.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Detaches the shared activity BA so nothing is dispatched to a former instance's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Starts a 5 ms polling loop on the main handler.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It gives up if layout already
	 * finished or no instance is current, for example when the screen paused before being
	 * measured.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Pins the layout parameters to the measured size, so later percentage-based sizes
				// in activity_create work from real dimensions.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Binds an activity BA to the layout, runs process and activity globals, then raises
	 * activity_create with isFirst. onResume ran earlier while activityBA was still null and so
	 * posted nothing, which is why activity_resume is raised from here on first creation.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garsator.loonglelite", "com.garsator.loonglelite.settings");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views added by this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // rebound.
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.settings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and creates fresh view wrappers before
        // activity_create touches them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the first handler call sees true and all later ones see
		// false.
		isFirst = false;
		// If onPause cleared mostCurrent during activity_create, or another instance took over,
		// the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so items added during
        // activity_create show up. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
					// Set by reflection since the method exists only from API 11.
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
       // The focus event is raised only when a matching handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Passes the menu title as the event sender and always reports the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName +  "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return settings.class;
	}
    /**
     * Lazily cached lookup of the keypress handler: null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {           
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");        
    if (onKeySubExist) {
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// On API 18 and later, Back is handled on a later message-loop turn and is reported
			// consumed right away. If the handler then returns false, runDirectly finishes the
			// activity itself.
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
			    return true;
		}
    }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key, a false result for Back finishes the activity,
		 * and any other false result returns false. With _activity_keypress below, Back in the
		 * main list finishes the screen and Back in a picker keeps it open.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		
		}
	}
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent, so getIntent returns the newest one; no event is
		// raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}
    /**
     * Holds the activity weakly. The resume event is dropped if, by the time it runs, this
     * instance is no longer current.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Passes every activity result to processBA unchanged.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

/**
 * Raising "globals" runs _globals for this instance.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Finish when today is 0 only asks Android to close the screen, so the rest of this method still
 * runs. The method applies the full-screen setting and picks a backup location: the "download"
 * folder under the external root when external storage is writable, else the internal directory.
 * It then lays out the logo, title and list and fills the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _savedir = "";
int _bgcolor = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _xlogo = null;
if (mostCurrent._globals._today==0) { 
mostCurrent._activity.Finish();};
mostCurrent._functions._setfullscreen(mostCurrent.activityBA,BA.ObjectToBoolean(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))),"Settings");
_listmode = (int) (0);
// This location and name are used only to detect an earlier backup file; both are replaced below.
mostCurrent._backupdir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
mostCurrent._backupfilename = "loongle.bck";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
anywheresoftware.b4a.keywords.Common.Log("SDC found");
_savedir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/download";
 }else {
anywheresoftware.b4a.keywords.Common.Log("SDC NOT found");
_savedir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// A backup stored under the old name is moved to the new location and name
if (anywheresoftware.b4a.keywords.Common.File.Exists(_backupdir,_backupfilename)) { 
anywheresoftware.b4a.keywords.Common.Log("Old backup found - moving");
try {
// Copy runs before the deletes. If the copy throws, nothing is deleted and the fields keep the
// earlier location, so the status rows still find that file.
anywheresoftware.b4a.keywords.Common.File.Copy(_backupdir,_backupfilename,_savedir,"loonglelite.bck");
anywheresoftware.b4a.keywords.Common.File.Delete(_backupdir,_backupfilename);
// The store's "-journal" companion file is removed along with it.
anywheresoftware.b4a.keywords.Common.File.Delete(_backupdir,_backupfilename+"-journal");
mostCurrent._backupfilename = "loonglelite.bck";
mostCurrent._backupdir = _savedir;
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
anywheresoftware.b4a.keywords.Common.Log("Error while moving old backup file to:"+_savedir);
 };
 }else {
mostCurrent._backupfilename = "loonglelite.bck";
mostCurrent._backupdir = _savedir;
 };
// Opaque light gray, with red, green and blue each 183.
_bgcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (183),(int) (183),(int) (183));
mostCurrent._imageview.Initialize(mostCurrent.activityBA,"");
_xlogo = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Initialized empty, then replaced with the application drawable named "settings".
_xlogo.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_xlogo.setObject((android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("settings")));
mostCurrent._imageview.setBitmap(_xlogo.getBitmap());
mostCurrent._imageview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imageview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._activity.setColor(_bgcolor);
mostCurrent._titlelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._titlelabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Adding the two gravity constants combines their bits: left aligned and vertically centered.
mostCurrent._titlelabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._titlelabel.setText(mostCurrent._globals._translator.GetText("Settings"));
mostCurrent._titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelabel.setTextSize((float) (24));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._settingslist.Initialize(mostCurrent.activityBA,"SettingsList");
mostCurrent._settingslist.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._settingslist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._settingslist.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The list starts 42 dip down and fills the remaining height. At density 2 on an 800 px screen
// that is 800 - 84 = 716 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._settingslist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))));
// Fills the main list and resets the list mode to 0.
_populatelist();
return "";
}
/**
 * switchObjectToInt gives 0 only when the key is Back. Any other key skips the switch and is
 * reported consumed, since _consumed starts true.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = true;
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
mostCurrent._functions._vibrateifenabled(mostCurrent.activityBA);
// Back from a sub-list returns to the main list; otherwise the key is not consumed
if (_listmode>=100) { 
_populatelist();
 }else {
_consumed = anywheresoftware.b4a.keywords.Common.False;
 };
 break;
}
;
return _consumed;
}
/**
 * All settings are saved on every pause, not only when the screen closes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._globals._today==0) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Maps view modes 0, 1 and 2 to labels in the same order as the view picker rows; any other value
 * yields an empty string.
 */
public static String  _viewmodelabel(int _currentviewmode) throws Exception{
String _returnval = "";
switch (_currentviewmode) {
case 0:
_returnval = mostCurrent._globals._translator.GetText("Current tapelines");
 break;
case 1:
_returnval = mostCurrent._globals._translator.GetText("All tapelines");
 break;
case 2:
_returnval = mostCurrent._globals._translator.GetText("Last view state");
 break;
}
;
return _returnval;
}
/**
 * Gives each new instance fresh view and dialog wrappers and blanks the backup fields, which
 * activity_create fills again right after.
 */
public static String  _globals() throws Exception{
mostCurrent._titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._settingslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timedialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
mostCurrent._backupfilename = "";
mostCurrent._backupdir = "";
return "";
}
/**
 * Compares the key of the theme at this list position with the key of the theme now in use.
 */
public static boolean  _isthemecurrent(int _position) throws Exception{
boolean _iscurrent = false;
String _themekey = "";
_themekey = mostCurrent._globals._themes._getthemename(_position);
_iscurrent = mostCurrent._globals._themes._getcurrenttheme().themeKey.equals(_themekey);
return _iscurrent;
}
/**
 * Reports the Days field of the period from the file's last-modified time to now, or a no-backup
 * text when the file is missing.
 */
public static String  _getbackupstatus() throws Exception{
String _strreturn = "";
long _lastmodified = 0L;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._backupdir,mostCurrent._backupfilename)) { 
_lastmodified = anywheresoftware.b4a.keywords.Common.File.LastModified(mostCurrent._backupdir,mostCurrent._backupfilename);
_strreturn = mostCurrent._globals._translator.GetText("Last backup created ")+BA.NumberToString(mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_lastmodified,anywheresoftware.b4a.keywords.Common.DateTime.getNow()).Days)+mostCurrent._globals._translator.GetText(" days ago");
 }else {
_strreturn = mostCurrent._globals._translator.GetText("No backup has been created yet");
 };
return _strreturn;
}
/**
 * Shows the backup file's modification date and time, formatted by DateTime, or the same no-backup
 * text.
 */
public static String  _getrestorestatus() throws Exception{
String _strreturn = "";
long _lastmodified = 0L;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._backupdir,mostCurrent._backupfilename)) { 
_lastmodified = anywheresoftware.b4a.keywords.Common.File.LastModified(mostCurrent._backupdir,mostCurrent._backupfilename);
_strreturn = mostCurrent._globals._translator.GetText("Last backup from ")+anywheresoftware.b4a.keywords.Common.DateTime.Date(_lastmodified)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_lastmodified);
 }else {
_strreturn = mostCurrent._globals._translator.GetText("No backup has been created yet");
 };
return _strreturn;
}
public static String  _process_globals() throws Exception{
_listmode = 0;
return "";
}
/**
 * Rows are added in a fixed order: notification time, default theme, alternative theme, default
 * view, haptic feedback, full screen, backup, restore, upgrade. Their positions 0 to 8 are what
 * _settingslist_itemclick matches on, so reordering rows means changing the dispatcher too.
 */
public static String  _populatelist() throws Exception{
String _briefdate = "";
com.garsator.loonglelite.themeitemclass _primarytheme = null;
com.garsator.loonglelite.themeitemclass _secondarytheme = null;
mostCurrent._titlelabel.setText(mostCurrent._globals._translator.GetText("Settings"));
mostCurrent._settingslist.Clear();
// Stored values are strings parsed as doubles and truncated to int. The defaults "8" and "0" give
// 8:00, and a non-numeric stored value throws NumberFormatException.
_briefdate = mostCurrent._functions._formattime(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"briefHour","8"))),(int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"briefMinute","0"))));
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Notification time"),_briefdate);
// The stored number is used directly as an index into the theme list. With the default "15" the
// list needs at least 16 entries.
_primarytheme = (com.garsator.loonglelite.themeitemclass)(mostCurrent._globals._themes.getThemeList().Get((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"primaryTheme","15")))));
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Default theme"),mostCurrent._globals._translator.GetText(_primarytheme.themeKey));
_secondarytheme = (com.garsator.loonglelite.themeitemclass)(mostCurrent._globals._themes.getThemeList().Get((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"secondaryTheme","1")))));
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Alternative theme"),mostCurrent._globals._translator.GetText(_secondarytheme.themeKey));
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Default view"),_viewmodelabel((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defaultView","1")))));
// Only the exact string for False counts as Off; any other stored value shows On.
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"hapticFeedback",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Haptic feedback"),mostCurrent._globals._translator.GetText("Off"));
 }else {
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Haptic feedback"),mostCurrent._globals._translator.GetText("On"));
 };
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Full-screen (restart required)"),mostCurrent._globals._translator.GetText("Off"));
 }else {
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Full-screen (restart required)"),mostCurrent._globals._translator.GetText("On"));
 };
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Backup"),_getbackupstatus());
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Restore"),_getrestorestatus());
// Shows the current tapeline item count next to the Lite limit text.
mostCurrent._settingslist.AddTwoLines(mostCurrent._globals._translator.GetText("Upgrade to unlimited version"),mostCurrent._globals._translator.GetText("Limit for Lite: 100 | Already using:")+" "+BA.NumberToString(mostCurrent._globals._tapelines._getitemcount()));
_listmode = (int) (0);
return "";
}
/**
 * Adds one row per theme in list order, so row i is theme index i. The click handler recovers i by
 * subtracting the picker's list mode.
 */
public static String  _populatethemelist() throws Exception{
BA.IterableList _themelist = null;
int _count = 0;
com.garsator.loonglelite.themeitemclass _item = null;
mostCurrent._settingslist.Clear();
_themelist = mostCurrent._globals._themes.getThemeList();
_count = _themelist.getSize();
for (int _i = 0; _i < _count; _i++) {
_item = (com.garsator.loonglelite.themeitemclass)(_themelist.Get(_i));
mostCurrent._settingslist.AddSingleLine(mostCurrent._globals._translator.GetText(_item.themeKey));
 }
return "";
}
/**
 * Vibrates if enabled, then dispatches on position plus list mode. switchObjectToInt returns the
 * index of the first condition that is true, so case numbers are not row numbers.
 */
public static String  _settingslist_itemclick(int _position,Object _value) throws Exception{
int _res = 0;
String _backupmsg = "";
String _loadmsg = "";
b4a.example.keyvaluestore _kv = null;
anywheresoftware.b4a.objects.collections.List _backupitems = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
mostCurrent._functions._vibrateifenabled(mostCurrent.activityBA);
// Traces: in the main list, row 6 (Backup) gives 6, which matches the tenth condition, "==6", so
// case 9 runs. In the default-theme picker, row 4 gives 104, which matches the 100 to 199 range
// and runs case 2.
switch (BA.switchObjectToInt(true,(_position+_listmode)==0,(_position+_listmode)==1,(_position+_listmode)>=100 && (_position+_listmode)<=199,(_position+_listmode)==2,(_position+_listmode)>=200 && (_position+_listmode)<=299,(_position+_listmode)==3,(_position+_listmode)>=300 && (_position+_listmode)<=399,(_position+_listmode)==4,(_position+_listmode)==5,(_position+_listmode)==6,(_position+_listmode)==7,(_position+_listmode)==8)) {
case 0:
mostCurrent._timedialog.SetTime((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"briefHour","8"))),(int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"briefMinute","0"))),anywheresoftware.b4a.keywords.Common.True);
_res = mostCurrent._timedialog.Show("",mostCurrent._globals._translator.GetText("Notification time"),mostCurrent._globals._translator.GetText("OK"),mostCurrent._globals._translator.GetText("Cancel"),"",mostCurrent.activityBA, (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"briefHour",BA.NumberToString(mostCurrent._timedialog.getHour()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"briefMinute",BA.NumberToString(mostCurrent._timedialog.getMinute()));
// After a confirmed time is saved, the notification service is rescheduled and the main list is
// rebuilt.
mostCurrent._functions._schedulebriefservice(mostCurrent.activityBA);
_populatelist();
 };
 break;
case 1:
_listmode = (int) (100);
mostCurrent._titlelabel.setText(mostCurrent._globals._translator.GetText("Select default theme"));
_populatethemelist();
 break;
case 2:
// If the stored default theme is the one now shown, the active theme switches too and main is
// flagged to reload its list. Otherwise only the stored index changes, for example "4" for row 4.
if (_isthemecurrent((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"primaryTheme","15"))))) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"primaryTheme",BA.NumberToString((_position+_listmode)-100));
mostCurrent._globals._themes._setitemindex((_position+_listmode)-100);
mostCurrent._main._pendinglistreload = anywheresoftware.b4a.keywords.Common.True;
_populatelist();
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"primaryTheme",BA.NumberToString((_position+_listmode)-100));
_populatelist();
 };
 break;
case 3:
// Opens the same theme list in the alternative-theme picker.
_listmode = (int) (200);
mostCurrent._titlelabel.setText(mostCurrent._globals._translator.GetText("Select alternative theme"));
_populatethemelist();
 break;
case 4:
// Same logic as case 2, with offset 200 and the secondaryTheme setting.
if (_isthemecurrent((int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"secondaryTheme","1"))))) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"secondaryTheme",BA.NumberToString((_position+_listmode)-200));
mostCurrent._globals._themes._setitemindex((_position+_listmode)-200);
mostCurrent._main._pendinglistreload = anywheresoftware.b4a.keywords.Common.True;
_populatelist();
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"secondaryTheme",BA.NumberToString((_position+_listmode)-200));
_populatelist();
 };
 break;
case 5:
_listmode = (int) (300);
mostCurrent._titlelabel.setText(mostCurrent._globals._translator.GetText("Select default view"));
// Rows 0, 1 and 2 are in the same order as the labels in _viewmodelabel.
mostCurrent._settingslist.Clear();
mostCurrent._settingslist.AddSingleLine(mostCurrent._globals._translator.GetText("Current tapelines"));
mostCurrent._settingslist.AddSingleLine(mostCurrent._globals._translator.GetText("All tapelines"));
mostCurrent._settingslist.AddSingleLine(mostCurrent._globals._translator.GetText("Last view state"));
 break;
case 6:
// Index 0 forces the current-only view on and index 1 forces it off, and main is flagged for a
// view toggle only when the value actually changes. Index 2 is only stored.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defaultView",BA.NumberToString((_position+_listmode)-300));
switch (BA.switchObjectToInt((_position+_listmode)-300,(int) (0),(int) (1))) {
case 0:
if (mostCurrent._globals._currentonlyview==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._globals._currentonlyview = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._pendingviewtoggle = anywheresoftware.b4a.keywords.Common.True;};
 break;
case 1:
if (mostCurrent._globals._currentonlyview==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._globals._currentonlyview = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._pendingviewtoggle = anywheresoftware.b4a.keywords.Common.True;};
 break;
}
;
_populatelist();
 break;
case 7:
// The stored string is read as a boolean and written back flipped.
if (BA.ObjectToBoolean(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"hapticFeedback",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"hapticFeedback",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"hapticFeedback",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
_populatelist();
 break;
case 8:
// The new value takes effect only when activity_create next calls _setfullscreen, which matches
// the restart note in the row label.
if (BA.ObjectToBoolean(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"fullScreen",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
_populatelist();
 break;
case 9:
// After confirmation, all tapeline items are encoded and stored encrypted under the key "backup"
// in the store file. A toast reports the put result; the store is closed and its "-journal" file
// deleted, with a failed delete only logged.
_backupmsg = mostCurrent._globals._translator.GetText("This will create a backup of your data.");
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(_backupmsg,mostCurrent._globals._translator.GetText("Backup"),mostCurrent._globals._translator.GetText("OK"),mostCurrent._globals._translator.GetText("Cancel"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_kv = new b4a.example.keyvaluestore();
_kv._initialize(processBA,_backupdir,mostCurrent._backupfilename);
if (_kv._putencyptedobject("backup",(Object)(mostCurrent._database._encodetapelineitems(mostCurrent.activityBA).getObject()),"BACKUP_PASSWORD_PLACEHOLDER")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Backup was succesfully created."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Something wrong. Backup was NOT created. Please contact support."),anywheresoftware.b4a.keywords.Common.True);
 };
_kv._close();
try {
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._backupdir,mostCurrent._backupfilename+"-journal");
 } 
       catch (Exception e146) {
			processBA.setLastException(e146);
anywheresoftware.b4a.keywords.Common.Log("Journal file deletion error!");
 };
_populatelist();
 };
 break;
case 10:
// Restore is offered only when the backup file exists, and its confirmation warns that current
// data will be replaced.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._backupdir,mostCurrent._backupfilename)) { 
_loadmsg = mostCurrent._globals._translator.GetText("This will restore your data from the backup. All current data will be lost.");
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(_loadmsg,mostCurrent._globals._translator.GetText("Restore"),mostCurrent._globals._translator.GetText("OK"),mostCurrent._globals._translator.GetText("Cancel"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_kv = new b4a.example.keyvaluestore();
_kv._initialize(processBA,_backupdir,mostCurrent._backupfilename);
_backupitems = new anywheresoftware.b4a.objects.collections.List();
_backupitems.setObject((java.util.List)(_kv._getencryptedobject("backup","BACKUP_PASSWORD_PLACEHOLDER")));
// A list that is not initialized, because no object was read back, is reported as a failed restore
// and leaves saved items untouched.
if (_backupitems.IsInitialized()) { 
mostCurrent._database._saveitems(mostCurrent.activityBA,_backupitems);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Data was succesfully restored from the backup."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._globals._translator.GetText("Something wrong. Data was NOT restored. Maybe, the backup is corrupt. Please contact support."),anywheresoftware.b4a.keywords.Common.True);
 };
_kv._close();
_populatelist();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._globals._translator.GetText("There is no backup to restore the data from."),anywheresoftware.b4a.keywords.Common.True);
 };
 break;
case 11:
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the store listing of the full version through a browser intent.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("market://details?id=com.garsator.loongle")));
 break;
}
;
return "";
}
}

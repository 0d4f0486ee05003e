/*
 * Shows one countdown item held in globals._tapelineitem as a form that can switch between a
 * read-only view and an edit view, with a small context menu of actions below it. Android
 * lifecycle calls on the activity wait for the first layout pass, then raise the create and resume
 * events, which reach the static underscore handlers. _activity_resume rebuilds the whole screen
 * on every resume: it reloads the layouts, builds the menu, restores edit mode from the "editMode"
 * setting and fills the form. On the first resume it also copies the item into _snapshot, so
 * Cancel or Back can restore the values the item had when opened. Save, Discard and Repeat change
 * the shared item list in globals and set main._pendingtaperefresh, and Save and Discard also
 * persist the list before finishing.
 */
package com.garsator.loonglelite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eacontextmenu;
import com.garsator.EAContextMenuExample.eadateinput;
import com.garsator.EAContextMenuExample.ealistitemselector;
import com.garsator.EAContextMenuExample.eatimeperiod;
import com.garsator.EAContextMenuExample.eatimeperiodinput;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

/**
 * Every static handler below reaches views and helpers through mostCurrent, so none of them may
 * run while no instance is resumed.
 */
public class showitem extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage do
	 * nothing while it is null or points at another instance.
	 */
	public static showitem mostCurrent;
	/**
	 * Reset to false by each onCreate; set once WaitForLayout sees a laid-out view, so that
	 * afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first creation in the process has raised its create event; only that
	 * creation builds processBA and sets the device scale, and activity_create receives the value
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded in onPause when the activity is not finishing; a later onCreate finishes that older
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an "activity_keypress" handler exists,
     * so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common commonLib = null;
public tapelinesuiclass tapelineUi = null;
public PanelWrapper _panelcontextmenuholder = null;
public ScrollViewWrapper _scrollviewitemholder = null;
public PanelWrapper _l03paneltapelineholder = null;
public ButtonWrapper _l03buttoncategory = null;
public ButtonWrapper _l03buttondate = null;
public ButtonWrapper _l03buttonicon = null;
public ButtonWrapper _l03buttonnotify = null;
public ButtonWrapper _l03buttonrepeat = null;
public EditTextWrapper _l03edittextnotes = null;
public EditTextWrapper _l03edittextsubject = null;
public EditTextWrapper _l03edittextfocuseliminator = null;
public ImageViewWrapper _l03imageviewicon = null;
public ImageViewWrapper _l03imageviewcalendarpicto = null;
public ImageViewWrapper _l03imageviewcategorypicto = null;
public ImageViewWrapper _l03imageviewnotepicto = null;
public ImageViewWrapper _l03imageviewnotifypicto = null;
public ImageViewWrapper _l03imageviewrepeatpicto = null;
public PanelWrapper _l03panelcategoryactive = null;
public PanelWrapper _l03paneldateactive = null;
public PanelWrapper _l03paneliconactive = null;
public PanelWrapper _l03panelnotesactive = null;
public PanelWrapper _l03panelnotifyactive = null;
public PanelWrapper _l03panelrepeatactive = null;
public PanelWrapper _l03panelsubjectactive = null;
public eacontextmenu contextMenu = null;
public ealistitemselector categorySelector = null;
public eatimeperiodinput repeatInput = null;
public eatimeperiodinput notifyInput = null;
public eadateinput dateInput = null;
public dateutils dateUtils = null;
public eatimeperiod timePeriod = null;
public main mainModule = null;
public ninepatch ninePatch = null;
public database databaseModule = null;
public categories categoriesModule = null;
public functions functionsModule = null;
public settings settings = null;
public loonglesvc loongleService = null;
public midnightservice midnightService = null;
public statemanager stateManager = null;
public globals _globals = null;
public widgetsvc widgetService = null;

/**
 * Mirrors the persisted "editMode" setting; _activity_resume reads the setting back, so the mode
 * survives a pause.
 */
public static boolean _editmode = false;
/**
 * True once _snapshot holds the item as it was when the screen opened; Save and a user-closed
 * pause clear it, so the next opening snapshots again.
 */
public static boolean _snapshottaken = false;
public static tapelineitemclass _snapshot = null;
/**
 * Background colour that _showcontextmenu passes to the context menu; _process_globals sets it.
 */
public static int _themecolor = 0;
/**
 * Zero means no refresh recorded yet, which _isrefreshdue treats as due.
 */
public static long _lastrefreshtime = 0L;
public static boolean _refreshdue = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds the process-level processBA. A later creation
		// instead finishes the instance that paused without finishing, so only one copy stays
		// alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.showitem");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (showitem).");
				p.finish();
			}
		}
		// Android requires requestFeature before setContentView; called after content is set, it
		// throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Clears the activity reference held for the process until afterFirstLayout stores the new
		// one, so no view work targets the old instance in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size until it has been drawn, so creation goes on in WaitForLayout,
		// which polls every 5 ms.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width. It then fixes the measured
	 * width and height into the layout params and continues creation once. It stops quietly if
	 * creation already went on or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Skips the work when a newer instance became current while the layout was being measured.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garsator.loonglelite", "com.garsator.loonglelite.showitem");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.showitem", processBA, activityBA, _activity, Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must exist before the per-instance globals and the create event.
		// initializeProcessGlobals reaches main.initializeProcessGlobals by reflection.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (showitem) Create, isFirst = " + isFirst + " **");
		// isFirst changes only after the create event, so the handler still sees the first-time
		// value.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change during the create event, for example to null when onPause runs in
		// between; resume is then skipped here and left to onResume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (showitem) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists only from API 11 on and is called through reflection. It
		// rebuilds the options menu from items added during create.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use; the add order becomes the order of the options menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items the method returns false, and Android then shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					if (bmi.addToBar) {
						// Called by reflection because older API levels lack the method.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's event name is lower-cased; a tap raises "<name>_click" with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return showitem.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checked once and cached; without a keypress handler every key goes straight to the
		// default Android handling.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A Back press from API 18 on is posted to the handler and consumed at once. Other
			// keys run the handler inline, and fall back to the default when it returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from the keyup handler consumes the key; only false lets
			// Android handle it.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. If the handler returns false for Back, the
		 * activity finishes itself. For any other key false lets the default handling run.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	@Override
	public void onNewIntent(Intent intent) {
		// Only replaces the stored intent, so a later getIntent returns the new one; no event is
		// raised.
		this.setIntent(intent);
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when the pause comes before the first layout finished, so no pause
		// event is raised then.
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (showitem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// From here on static handlers have no instance. A pause that is not a finish records this
		// instance, so the next onCreate can finish it.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for the first layout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}
	/**
	 * Raises the resume event after onResume returns. The message is dropped if another instance
	 * became current or this one paused before it ran.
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
			BA.LogInfo("** Activity (showitem) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Any reflection failure, such as a missing main class or method, becomes an unchecked
	 * RuntimeException that ends creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static String _activity_create(boolean firsttime) throws Exception {
return "";
}
/**
 * The Menu key maps to case 0 and the Back key to case 1. The Menu key ends in the default branch
 * and returns true, so it is consumed. In read-only mode Back returns false, and runDirectly then
 * finishes the activity.
 */
public static boolean _activity_keypress(int keycode) throws Exception {
switch (BA.switchObjectToInt(keycode, KeyCodes.KEYCODE_MENU, KeyCodes.KEYCODE_BACK)) {
case 1: {
functions._vibrateifenabled(mostCurrent.activityBA);
// In edit mode Back first closes any open input panels; only a press with nothing open leaves edit
// mode.
if (_editmode) {
 // A new item has no earlier version to return to, so Back either saves it or drops it.
 if (globals._isnewitem) {
  // _closeopenpanels closes every open panel as a side effect, so this test also does the closing;
  // a press that closed something is consumed.
  if (!_closeopenpanels()) {
   //an item with a subject is saved on back, an empty one is dropped
   if (Common.Not(mostCurrent._l03edittextsubject.getText().equals(""))) {
    _contextmenu_handler(4);
    break;
   }
   // False reaches runDirectly, which finishes the activity; the new item was never added to the
   // list, so it is dropped.
   return false;
  }
  break;
 }
 // For an existing item Back acts as Cancel without leaving the screen: the item goes back to the
 // snapshot values.
 if (!_closeopenpanels()) {
  _setreadonlymode();
  statemanager._setscreenname(mostCurrent.activityBA, "ShowItem");
  // The snapshot has to be copied back before _populateform and the tapeline rebind, or they would
  // show the edited values.
  _copyitemtoglobals();
  _populateform();
  mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
 }
 break;
}
return false;
}
default:
 break;
}
return true;
}
public static String _activity_pause(boolean userclosed) throws Exception {
// A user close leaves read-only mode persisted and drops the snapshot, so the next opening starts
// clean. The screen name becomes "ShowItems" instead of "ShowItem".
if (userclosed) {
 _setreadonlymode();
 _snapshottaken = false;
 statemanager._setscreenname(mostCurrent.activityBA, "ShowItems");
} else {
 // A pause that is not a close (rotation, another app) saves state under "ShowItem" so the screen
 // can be restored.
 statemanager._savestateonpause(mostCurrent.activityBA, mostCurrent._activity, "ShowItem");
}
return "";
}
public static String _activity_resume() throws Exception {
// A zero globals._today finishes the activity.
if (globals._today == 0L) {
 mostCurrent._activity.Finish();
}
functions._setfullscreen(mostCurrent.activityBA, BA.ObjectToBoolean(statemanager._getsetting(mostCurrent.activityBA, "fullScreen", BA.ObjectToString(false))), "ShowItem");
// Each resume starts with fresh layouts, because the later steps set text on the newly loaded
// views.
_loaditemlayout();
_showcontextmenu();
// The menu is built before the mode is applied, since _setreadonlymode and _seteditmode switch the
// menu between its two panels. A new item always opens in edit mode, whatever the setting holds.
_editmode = BA.ObjectToBoolean(statemanager._getsetting(mostCurrent.activityBA, "editMode", BA.ObjectToString(false)));
if (globals._isnewitem) {
 _editmode = true;
}
_applyeditmode();
_populateform();
// The snapshot is taken only on the first resume, so a pause and resume in the middle of editing
// keep the values from the original opening.
if (Common.Not(_snapshottaken)) {
 _snapshot._initialize(processBA);
 _copyglobalstoitem();
 _snapshottaken = true;
} else {
 // On later resumes a state check is scheduled instead, with "ShowItem" and the value 10.
 statemanager._schedulestatecheck(mostCurrent.activityBA, mostCurrent._activity, "ShowItem", 10);
}
// The result only updates _refreshdue here.
_refreshdue = _isrefreshdue();
if (_refreshdue) {
}
return "";
}
public static String _checkdeadlinedate() throws Exception {
// A base date still ahead of today needs no question. Only an item with globals._isnewitem set,
// which save adds as a new entry, gets its start anchored to that date.
if (globals._today < globals._tapelineitem._basedate) {
 if (globals._isnewitem) {
  globals._tapelineitem._startdate = globals._tapelineitem._basedate;
 }
} else {
 // The part after the unit letter must parse as a number. An empty period throws
 // StringIndexOutOfBoundsException, and a non-numeric amount throws NumberFormatException.
 if (Double.parseDouble(globals._tapelineitem._repeatperiod.substring(1)) > 0.0) {
  BitmapDrawable dialogIcon = new BitmapDrawable();
  dialogIcon.Initialize((Bitmap) Common.Null);
  dialogIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("question"));
  // A repeating item with a base date of today or earlier asks whether to roll the deadline
  // forward; "No" leaves both dates unchanged.
  int response;
  // Only an exact match with globals._today counts as today; any earlier value gets the
  // past-date wording.
  if (globals._tapelineitem._basedate == globals._today) {
   response = Common.Msgbox2(globals._translator.GetText("The date is a today's date. Do you want to start counting down to the next future deadline?"), globals._translator.GetText("Today's date"), globals._translator.GetText("Yes"), "", globals._translator.GetText("No"), dialogIcon.getBitmap(), mostCurrent.activityBA);
  } else {
   response = Common.Msgbox2(globals._translator.GetText("The date in the past. Do you want to start counting down to the next future deadline?"), globals._translator.GetText("Date in the past"), globals._translator.GetText("Yes"), "", globals._translator.GetText("No"), dialogIcon.getBitmap(), mostCurrent.activityBA);
  }
  // Yes moves start to the old base and adds the period until the base passes today. With "D7" and
  // a base 20 days ago, if _adddateoffset adds 7 days the base steps to 13 days ago, 6 days ago,
  // then 1 day ahead. The loop stops there with start 6 days ago.
  if (response == DialogResponse.POSITIVE) {
   globals._tapelineitem._startdate = globals._tapelineitem._basedate;
   globals._tapelineitem._basedate = functions._adddateoffset(mostCurrent.activityBA, globals._tapelineitem._startdate, globals._tapelineitem._repeatperiod, true);
   //step forward until the deadline lies in the future
   while (globals._tapelineitem._basedate <= globals._today) {
    globals._tapelineitem._startdate = globals._tapelineitem._basedate;
    globals._tapelineitem._basedate = functions._adddateoffset(mostCurrent.activityBA, globals._tapelineitem._startdate, globals._tapelineitem._repeatperiod, true);
   }
  }
 } else {
  // A non-repeating item keeps its date, and its start is anchored to that date.
  globals._tapelineitem._startdate = globals._tapelineitem._basedate;
 }
}
// Each path, including "No", rebinds the tapeline and the date button, so the form shows the
// latest base date.
mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
mostCurrent._l03buttondate.setText(DateTime.Date(globals._tapelineitem._basedate));
return "";
}
/**
 * Runs after the repeat period has changed.
 */
public static String _checkrepeatperiodchange() throws Exception {
// When start differs from base, the item has a recorded last occurrence, and the user may count
// the deadline from it with the new period.
if (Common.Not(globals._tapelineitem._basedate == globals._tapelineitem._startdate)) {
 BitmapDrawable dialogIcon = new BitmapDrawable();
 dialogIcon.Initialize((Bitmap) Common.Null);
 dialogIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("question"));
 int response = Common.Msgbox2(globals._translator.GetText("The last occurence was on ") + DateTime.Date(globals._tapelineitem._startdate) + ". " + globals._translator.GetText("Do you want to update the deadline according to the new period? Otherwise it will affect only subsequent deadlines."), globals._translator.GetText("New period"), globals._translator.GetText("Yes"), "", globals._translator.GetText("No"), dialogIcon.getBitmap(), mostCurrent.activityBA);
 if (response == DialogResponse.POSITIVE) {
  // Yes rebuilds the base from the kept start. With start 10 days ago and a new "D14", a 14-day
  // offset puts the base 4 days ahead.
  globals._tapelineitem._basedate = functions._adddateoffset(mostCurrent.activityBA, globals._tapelineitem._startdate, globals._tapelineitem._repeatperiod, true);
  mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
  mostCurrent._l03buttondate.setText(DateTime.Date(globals._tapelineitem._basedate));
 }
} else {
 // When start equals base there is no earlier occurrence to count from, so the past-or-today check
 // handles the date.
 _checkdeadlinedate();
}
return "";
}
/**
 * Rebinds the tapeline to the same item, so values that depend on today are drawn again.
 */
public static String _anotherdayrefreshtapeline() throws Exception {
mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
return "";
}
/**
 * returncode is the action id given in _l03buttonicon_click, which is the 1-based icon number, so
 * it is stored as the icon as it stands; index is not used.
 */
public static String _categoryiconselect_click(int index, int returncode) throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
globals._tapelineitem._iconnumber = returncode;
_loadiconbitmap();
main._pendingtaperefresh = true;
return "";
}
/**
 * Tests all four panels without stopping at the first, so every open panel gets closed. Returns
 * true if at least one was open.
 */
public static boolean _closeopenpanels() throws Exception {
boolean answer = false;
if (mostCurrent.categorySelector._isvisible()) {
 _closecategoryselector();
 answer = true;
}
if (mostCurrent.repeatInput._isvisible()) {
 _closerepeatinput();
 answer = true;
}
if (mostCurrent.notifyInput._isvisible()) {
 _closenotifyinput();
 answer = true;
}
if (mostCurrent.dateInput._isshowing()) {
 _closedateinput();
 answer = true;
}
return answer;
}
/**
 * The tag is the ButtonID from _showcontextmenu: 0 edit, 1 plan in calendar, 2 repeat, 3 discard,
 * 4 save, 5 cancel. Any other tag only vibrates.
 */
public static String _contextmenu_handler(int tag) throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
switch (tag) {
case 0: {
 _seteditmode();
 break; }
case 1: {
 //add the item to the device calendar, tomorrow 8:00 for one hour
 long now = DateTime.getNow();
 // The start is tomorrow at 8:00 in local time, and the end is one hour later.
 long startTime = dateutils._setdateandtime(mostCurrent.activityBA, DateTime.GetYear(now), DateTime.GetMonth(now), DateTime.GetDayOfMonth(now) + 1, 8, 0, 0);
 long endTime = startTime + DateTime.TicksPerHour;
 // The first attempt edits an event through the calendar content URI. If starting it fails, a
 // second attempt uses the event MIME type without the description. If that also fails, a toast
 // reports it.
 IntentWrapper intent = new IntentWrapper();
 try {
  intent.Initialize("android.intent.action.EDIT", "content://com.android.calendar/events");
  intent.PutExtra("title", globals._tapelineitem._label);
  intent.PutExtra("description", globals._tapelineitem._note);
  intent.PutExtra("beginTime", startTime);
  intent.PutExtra("endTime", endTime);
  Common.StartActivity(mostCurrent.activityBA, intent.getObject());
 } catch (Exception e11) {
  // The failure is recorded as the last exception before the fallback runs.
  processBA.setLastException(e11);
  try {
   intent.Initialize("android.intent.action.EDIT", "");
   intent.SetType("vnd.android.cursor.item/event");
   intent.PutExtra("beginTime", startTime);
   intent.PutExtra("endTime", endTime);
   intent.PutExtra("title", globals._tapelineitem._label);
   Common.StartActivity(mostCurrent.activityBA, intent.getObject());
  } catch (Exception e20) {
   processBA.setLastException(e20);
   Common.ToastMessageShow("Sorry, no suitable calendar interface was found on your device.", true);
  }
 }
 break; }
// Repeat starts the next cycle. It needs a period with a non-zero amount and shows a warning
// otherwise.
case 2: {
 // The amount is compared as text with "0", so only a period whose amount text is exactly "0"
 // takes the warning path.
 if (globals._tapelineitem._repeatperiod.substring(1).equals(BA.NumberToString(0))) {
  BitmapDrawable dialogIcon = new BitmapDrawable();
  dialogIcon.Initialize((Bitmap) Common.Null);
  dialogIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("warning"));
  Common.Msgbox2(globals._translator.GetText("Please set a repeat period first."), globals._translator.GetText("No repeat period defined"), globals._translator.GetText("OK"), "", "", dialogIcon.getBitmap(), mostCurrent.activityBA);
  break;
 }
 // Edit mode turns on first, so Cancel in the dialog has a mode to leave.
 _seteditmode();
 int response;
 // With no days left the interval is kept without asking; otherwise the user chooses between
 // keeping it and counting from today.
 if (Common.Not(globals._tapelineitem.getDaysLeft() == 0)) {
  BitmapDrawable dialogIcon = new BitmapDrawable();
  dialogIcon.Initialize((Bitmap) Common.Null);
  dialogIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("question"));
  response = Common.Msgbox2(globals._translator.GetText("Do you want to keep the current interval, or start counting down from today?"), globals._translator.GetText("Next deadline"), globals._translator.GetText("Keep current"), "", globals._translator.GetText("From today"), dialogIcon.getBitmap(), mostCurrent.activityBA);
 } else {
  response = DialogResponse.POSITIVE;
 }
 //positive keeps the current interval, negative counts from today
 switch (BA.switchObjectToInt(response, DialogResponse.NEGATIVE, DialogResponse.POSITIVE, DialogResponse.CANCEL)) {
 // Negative counts from today and positive counts from the current deadline. With "D7" and a base
 // 2 days ahead, keeping the interval gives start 2 and base 9 days ahead, while counting from
 // today gives a base 7 days ahead. Cancel goes back to read-only and changes no date.
 case 0: {
  globals._tapelineitem._startdate = globals._today;
  break; }
 case 1: {
  globals._tapelineitem._startdate = globals._tapelineitem._basedate;
  break; }
 case 2: {
  _setreadonlymode();
  break; }
 default:
  break;
 }
 if (response == DialogResponse.POSITIVE || response == DialogResponse.NEGATIVE) {
  globals._tapelineitem._basedate = functions._adddateoffset(mostCurrent.activityBA, globals._tapelineitem._startdate, globals._tapelineitem._repeatperiod, true);
  mostCurrent._l03buttondate.setText(DateTime.Date(globals._tapelineitem._basedate));
  mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
  main._pendingtaperefresh = true;
  // Clearing globals._isnewitem stops a later save from adding this item to the list a second time.
  globals._isnewitem = false;
 }
 break; }
// Discard asks first. Yes removes the entry at globals._tapelineindex, re-sorts, persists and
// closes the screen; No changes nothing.
case 3: {
 BitmapDrawable dialogIcon = new BitmapDrawable();
 dialogIcon.Initialize((Bitmap) Common.Null);
 dialogIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("discard"));
 int response = Common.Msgbox2(globals._translator.GetText("The countdown tapeline will be discarded. Continue?"), globals._translator.GetText("Discard tapeline"), globals._translator.GetText("Yes"), "", globals._translator.GetText("No"), dialogIcon.getBitmap(), mostCurrent.activityBA);
 if (response == DialogResponse.POSITIVE) {
  globals._tapelines.removeItem(globals._tapelineindex);
  globals._tapelines.sortItemsByKey();
  main._pendingtaperefresh = true;
  globals._isnewitem = false;
  database._persistitemsandrefreshwidget(mostCurrent.activityBA);
  mostCurrent._activity.Finish();
 }
 break; }
// Save goes through the menu tag 4 and also through Back on a new item with a subject.
case 4: {
 _setreadonlymode();
 // The text fields are read only here, so typed subject and notes reach the item only through
 // Save.
 globals._tapelineitem._label = mostCurrent._l03edittextsubject.getText();
 globals._tapelineitem._note = mostCurrent._l03edittextnotes.getText();
 // Only a new item is appended; an existing one is already in the list and is changed in place.
 if (globals._isnewitem) {
  globals._tapelines._additem(globals._tapelineitem);
 }
 globals._tapelines.sortItemsByKey();
 main._pendingtaperefresh = true;
 globals._isnewitem = false;
 database._persistitemsandrefreshwidget(mostCurrent.activityBA);
 // Clearing the flag makes the next opening take a fresh snapshot instead of keeping the one from
 // this edit.
 _snapshottaken = false;
 mostCurrent._activity.Finish();
 break; }
// Cancel restores the snapshot values, clears the pending refresh flag and closes without
// persisting anything.
case 5: {
 _setreadonlymode();
 _copyitemtoglobals();
 main._pendingtaperefresh = false;
 globals._isnewitem = false;
 mostCurrent._activity.Finish();
 break; }
default:
 break;
}
return "";
}
/**
 * A picked date becomes the base at once; _checkdeadlinedate then handles a date that is today or
 * in the past.
 */
public static String _dateinput_handler(long result) throws Exception {
globals._tapelineitem._basedate = result;
_checkdeadlinedate();
return "";
}
/**
 * Persists the mode so the next resume reopens read-only, and shows panel 0 of the menu. The input
 * panels built in edit mode are not hidden here; Back closes them through _closeopenpanels.
 */
public static String _setreadonlymode() throws Exception {
_editmode = false;
statemanager._setsetting(mostCurrent.activityBA, "editMode", BA.ObjectToString(_editmode));
mostCurrent.contextMenu._showcontextpanel(0);
mostCurrent._l03paneliconactive.setVisible(false);
mostCurrent._l03panelsubjectactive.setVisible(false);
mostCurrent._l03panelcategoryactive.setVisible(false);
mostCurrent._l03paneldateactive.setVisible(false);
mostCurrent._l03panelrepeatactive.setVisible(false);
mostCurrent._l03panelnotifyactive.setVisible(false);
mostCurrent._l03panelnotesactive.setVisible(false);
mostCurrent._l03buttonicon.setEnabled(false);
mostCurrent._l03buttoncategory.setEnabled(false);
mostCurrent._l03edittextsubject.setEnabled(false);
mostCurrent._l03buttoncategory.setEnabled(false);
mostCurrent._l03buttondate.setEnabled(false);
mostCurrent._l03buttonrepeat.setEnabled(false);
mostCurrent._l03buttonnotify.setEnabled(false);
mostCurrent._l03edittextnotes.setEnabled(false);
return "";
}
/**
 * Persists edit mode, shows panel 1 of the menu and enables the fields.
 */
public static String _seteditmode() throws Exception {
_editmode = true;
statemanager._setsetting(mostCurrent.activityBA, "editMode", BA.ObjectToString(_editmode));
mostCurrent.contextMenu._showcontextpanel(1);
mostCurrent._l03paneliconactive.setVisible(true);
mostCurrent._l03panelsubjectactive.setVisible(true);
mostCurrent._l03panelcategoryactive.setVisible(true);
mostCurrent._l03paneldateactive.setVisible(true);
mostCurrent._l03panelrepeatactive.setVisible(true);
mostCurrent._l03panelnotifyactive.setVisible(true);
mostCurrent._l03panelnotesactive.setVisible(true);
mostCurrent._l03buttonicon.setEnabled(true);
mostCurrent._l03buttoncategory.setEnabled(true);
mostCurrent._l03edittextsubject.setEnabled(true);
mostCurrent._l03buttoncategory.setEnabled(true);
mostCurrent._l03buttondate.setEnabled(true);
mostCurrent._l03buttonrepeat.setEnabled(true);
mostCurrent._l03buttonnotify.setEnabled(true);
mostCurrent._l03edittextnotes.setEnabled(true);
// Builds all four input panels from the current item values on each switch into edit mode, so they
// start from the values shown now.
_showcategoryselector();
_showrepeatinput();
_shownotifyinput();
_showdateinput();
return "";
}
/**
 * Fills every field from globals._tapelineitem, with the period labels rendered by _getperiodtext.
 */
public static String _populateform() throws Exception {
mostCurrent._l03edittextsubject.setText(globals._tapelineitem._label);
mostCurrent._l03edittextsubject.setHint(globals._translator.GetText("Enter subject here"));
mostCurrent._l03buttondate.setText(DateTime.Date(globals._tapelineitem._basedate));
// The repeat label uses the "OnceIn" wording, and the notify label uses the "ItIs" wording plus a
// translated " before".
mostCurrent._l03buttonrepeat.setText(globals._translator.GetText("Every ") + _getperiodtext(globals._tapelineitem._repeatperiod, "OnceIn"));
mostCurrent._l03buttoncategory.setText(categories._getcategory(mostCurrent.activityBA, globals._tapelineitem._categoryid).Title);
mostCurrent._l03buttonnotify.setText(_getperiodtext(globals._tapelineitem._notifyperiod, "ItIs") + globals._translator.GetText(" before"));
mostCurrent._l03edittextnotes.setText(globals._tapelineitem._note);
mostCurrent._l03edittextnotes.setHint(globals._translator.GetText("Enter notes here"));
// Uses the same asset path rule as _loadiconbitmap. A category and icon pair with no file fails to
// load.
mostCurrent._l03imageviewicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cat_icon_" + BA.NumberToString(Common.DipToCurrent(48)) + "/category_" + BA.NumberToString(globals._tapelineitem._categoryid) + "_" + BA.NumberToString(globals._tapelineitem._iconnumber) + ".png").getObject());
return "";
}
/**
 * Renders a period string as amount plus translated unit name. The mode chooses the wording, and
 * the language decides casing and endings.
 */
public static String _getperiodtext(String period, String mode) throws Exception {
//period is a unit letter followed by the amount, e.g. "D7"
char unit = BA.ObjectToChar(period.substring(0, 1));
// The amount is cut to a whole number, so "D7.9" shows as 7.
int amount = (int) Double.parseDouble(period.substring(1));
String thisText;
// German keeps the unit name as the translator returns it; every other language lower-cases it.
if (globals._translator.getCurrentLanguage().equals("de")) {
 thisText = BA.NumberToString(amount) + " " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode);
} else {
 // For Hungarian the "ItIs" wording adds a suffix chosen by unit: one for "Y", one for "W" and one
 // shared by all other units.
 if (globals._translator.getCurrentLanguage().equals("hu") && mode.equals("ItIs")) {
  if (unit == BA.ObjectToChar("Y")) {
   thisText = BA.NumberToString(amount) + " " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "vell";
  } else if (unit == BA.ObjectToChar("W")) {
   thisText = BA.NumberToString(amount) + " " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "tell";
  } else {
   thisText = BA.NumberToString(amount) + " " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "pall";
  }
 } else {
  // For Hungarian the "OnceIn" wording writes the amount with a following dot and adds a suffix
  // for each of "Y", "W", "M" and "D".
  if (globals._translator.getCurrentLanguage().equals("hu") && mode.equals("OnceIn")) {
   if (unit == BA.ObjectToChar("Y")) {
    thisText = BA.NumberToString(amount) + ". " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "ben";
   } else if (unit == BA.ObjectToChar("W")) {
    thisText = BA.NumberToString(amount) + ". " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "en";
   } else if (unit == BA.ObjectToChar("M")) {
    thisText = BA.NumberToString(amount) + ". " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "ban";
   } else if (unit == BA.ObjectToChar("D")) {
    thisText = BA.NumberToString(amount) + ". " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase() + "on";
   } else {
    // Any other unit letter yields an empty string, so the repeat button then shows only "Every ".
    thisText = "";
   }
  } else {
   // For example, "W2" outside German and Hungarian becomes "2 " plus the lower-cased unit name.
   thisText = BA.NumberToString(amount) + " " + eatimeperiod._getunitname(mostCurrent.activityBA, unit, amount, globals._translator, mode).toLowerCase();
  }
 }
}
return thisText;
}
/**
 * Gives the current instance new, uninitialised wrappers for every view and helper that the
 * handlers use.
 */
public static String _globals() throws Exception {
mostCurrent.tapelineUi = new tapelinesuiclass();
mostCurrent._panelcontextmenuholder = new PanelWrapper();
mostCurrent._scrollviewitemholder = new ScrollViewWrapper();
mostCurrent._l03paneltapelineholder = new PanelWrapper();
mostCurrent._l03buttoncategory = new ButtonWrapper();
mostCurrent._l03buttondate = new ButtonWrapper();
mostCurrent._l03buttonicon = new ButtonWrapper();
mostCurrent._l03buttonnotify = new ButtonWrapper();
mostCurrent._l03buttonrepeat = new ButtonWrapper();
mostCurrent._l03edittextnotes = new EditTextWrapper();
mostCurrent._l03edittextsubject = new EditTextWrapper();
mostCurrent._l03edittextfocuseliminator = new EditTextWrapper();
mostCurrent._l03imageviewicon = new ImageViewWrapper();
mostCurrent._l03imageviewcalendarpicto = new ImageViewWrapper();
mostCurrent._l03imageviewcategorypicto = new ImageViewWrapper();
mostCurrent._l03imageviewnotepicto = new ImageViewWrapper();
mostCurrent._l03imageviewnotifypicto = new ImageViewWrapper();
mostCurrent._l03imageviewrepeatpicto = new ImageViewWrapper();
mostCurrent._l03panelcategoryactive = new PanelWrapper();
mostCurrent._l03paneldateactive = new PanelWrapper();
mostCurrent._l03paneliconactive = new PanelWrapper();
mostCurrent._l03panelnotesactive = new PanelWrapper();
mostCurrent._l03panelnotifyactive = new PanelWrapper();
mostCurrent._l03panelrepeatactive = new PanelWrapper();
mostCurrent._l03panelsubjectactive = new PanelWrapper();
mostCurrent._l03paneltapelineholder = new PanelWrapper();
mostCurrent.contextMenu = new eacontextmenu();
mostCurrent.categorySelector = new ealistitemselector();
mostCurrent.repeatInput = new eatimeperiodinput();
mostCurrent.notifyInput = new eatimeperiodinput();
mostCurrent.dateInput = new eadateinput();
return "";
}
/**
 * Turns each category into a selector item that carries its ID and Title. The selector is attached
 * to the activity root, and its choice arrives in _selectcategory_handler.
 */
public static String _showcategoryselector() throws Exception {
List categoryList = new List();
categoryList.Initialize();
BA.IterableList allCategories = categories.categoryList;
int size = allCategories.getSize();
for (int i = 0; i < size; i++) {
 categories._categorytype category = (categories._categorytype) allCategories.Get(i);
 ealistitemselector._selectoritemtype xcategory = new ealistitemselector._selectoritemtype();
 xcategory.Initialize();
 xcategory.ID = category.ID;
 xcategory.Value = category.Title;
 categoryList.Add(xcategory);
}
// The panel is attached to the root view, so it can cover the whole screen rather than only the
// scroll area.
mostCurrent.categorySelector._initialize(mostCurrent.activityBA, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()), Colors.ARGB(255, 135, 206, 235), Colors.White, globals._translator.GetText("Select category"), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("category_white")), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("cancel")), categoryList, 0, getObject(), "SelectCategory_Handler");
return "";
}
/**
 * Builds the six menu buttons. IDs 0 to 5 are the tags that _contextmenu_handler switches on.
 * Buttons 0 to 3 sit on panel 0 for read-only mode, and buttons 4 and 5 on panel 1 for edit mode.
 */
public static String _showcontextmenu() throws Exception {
List contextMenuItems = new List();
contextMenuItems.Initialize();
eacontextmenu._buttontype[] menuItem = new eacontextmenu._buttontype[6];
for (int i = 0; i < menuItem.length; i++) {
 menuItem[i] = new eacontextmenu._buttontype();
}
//panel 0 holds the read-only actions, panel 1 the edit actions
menuItem[0].ButtonID = BA.NumberToString(0);
menuItem[0].ContextPanelID = 0;
menuItem[0].Text = globals._translator.GetText("EDIT");
menuItem[0].PictoImageDrawableName = "edit";
contextMenuItems.Add(menuItem[0]);
menuItem[1].ButtonID = BA.NumberToString(1);
menuItem[1].ContextPanelID = 0;
menuItem[1].Text = globals._translator.GetText("PLAN");
menuItem[1].PictoImageDrawableName = "calendar";
contextMenuItems.Add(menuItem[1]);
menuItem[2].ButtonID = BA.NumberToString(2);
menuItem[2].ContextPanelID = 0;
menuItem[2].Text = globals._translator.GetText("REPEAT");
menuItem[2].PictoImageDrawableName = "reset";
contextMenuItems.Add(menuItem[2]);
menuItem[3].ButtonID = BA.NumberToString(3);
menuItem[3].ContextPanelID = 0;
menuItem[3].Text = globals._translator.GetText("DISCARD");
menuItem[3].PictoImageDrawableName = "discard";
contextMenuItems.Add(menuItem[3]);
menuItem[4].ButtonID = BA.NumberToString(4);
menuItem[4].ContextPanelID = 1;
menuItem[4].Text = globals._translator.GetText("SAVE");
menuItem[4].PictoImageDrawableName = "save";
contextMenuItems.Add(menuItem[4]);
menuItem[5].ButtonID = BA.NumberToString(5);
menuItem[5].ContextPanelID = 1;
menuItem[5].Text = globals._translator.GetText("CANCEL");
menuItem[5].PictoImageDrawableName = "close";
contextMenuItems.Add(menuItem[5]);
// The menu opens on the panel that matches the current mode; _applyeditmode sets it again right
// after.
int initialPanel = _editmode ? 1 : 0;
mostCurrent.contextMenu._initialize(mostCurrent.activityBA, mostCurrent._panelcontextmenuholder, _themecolor, Colors.RGB(168, 168, 168), Colors.White, Common.DipToCurrent(48), 2, contextMenuItems, getObject(), "ContextMenu_Handler", initialPanel, Colors.Black);
return "";
}
/**
 * The date panel is attached to the activity root and preset with the current base date and the
 * haptic setting. It reports to _dateinput_handler.
 */
public static String _showdateinput() throws Exception {
mostCurrent.dateInput._initialize(mostCurrent.activityBA, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()), Colors.ARGB(255, 135, 206, 235), Colors.White, globals._translator.GetText("Set date"), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("date_white")), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("check")), globals._tapelineitem._basedate, globals._translator, BA.ObjectToBoolean(statemanager._getsetting(mostCurrent.activityBA, "hapticFeedback", BA.ObjectToString(false))), true, getObject(), "DateInput_Handler");
return "";
}
/**
 * The notify period panel starts from the item's notify period and reports to
 * _notifyperiodintervalinput_handler.
 */
public static String _shownotifyinput() throws Exception {
mostCurrent.notifyInput._initialize(mostCurrent.activityBA, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()), Colors.ARGB(255, 135, 206, 235), Colors.White, globals._translator.GetText("Notifications"), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("notify_white")), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("check")), globals._tapelineitem._notifyperiod, globals._translator, BA.ObjectToBoolean(statemanager._getsetting(mostCurrent.activityBA, "hapticFeedback", BA.ObjectToString(false))), getObject(), "NotifyPeriodIntervalInput_Handler");
return "";
}
/**
 * The repeat period panel starts from the item's repeat period and reports to
 * _repeatperiodintervalinput_handler.
 */
public static String _showrepeatinput() throws Exception {
mostCurrent.repeatInput._initialize(mostCurrent.activityBA, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()), Colors.ARGB(255, 135, 206, 235), Colors.White, globals._translator.GetText("Repetition"), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("repeat_white")), (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("check")), globals._tapelineitem._repeatperiod, globals._translator, BA.ObjectToBoolean(statemanager._getsetting(mostCurrent.activityBA, "hapticFeedback", BA.ObjectToString(false))), getObject(), "RepeatPeriodIntervalInput_Handler");
return "";
}
public static String _loaditemlayout() throws Exception {
// Each resume loads the layouts again, so the views of the last one go first.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("layout_02_activity_showitem", mostCurrent.activityBA);
mostCurrent._scrollviewitemholder.getPanel().LoadLayout("layout_03_panel_itemform", mostCurrent.activityBA);
// The scrollable panel ends 10 dip below the top of the notes panel, so its height follows the
// form layout.
mostCurrent._scrollviewitemholder.getPanel().setHeight(mostCurrent._l03panelnotesactive.getTop() + Common.DipToCurrent(10));
// The tapeline helper is set up with the whole item list and the current theme before it is bound
// to this screen's item.
mostCurrent.tapelineUi._initialize(mostCurrent.activityBA, globals._tapelines, globals._themes._getcurrenttheme());
mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
mostCurrent._scrollviewitemholder.getPanel().setBackground((Drawable) globals._themes._getcurrenttheme()._getnormalbackground());
mostCurrent._l03paneltapelineholder.setBackground((Drawable) globals._themes._getcurrenttheme()._getnormalbackground());
// One drawable is reused for the five pictograms, each named by a prefix plus the theme's
// pictoSuffix. The bitmap is taken right after each setObject, before the next one replaces it.
BitmapDrawable defaultIcon = new BitmapDrawable();
defaultIcon.Initialize((Bitmap) Common.Null);
defaultIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("date_" + globals._themes._getcurrenttheme().pictoSuffix));
mostCurrent._l03imageviewcalendarpicto.setBitmap(defaultIcon.getBitmap());
defaultIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("category_" + globals._themes._getcurrenttheme().pictoSuffix));
mostCurrent._l03imageviewcategorypicto.setBitmap(defaultIcon.getBitmap());
defaultIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("note_" + globals._themes._getcurrenttheme().pictoSuffix));
mostCurrent._l03imageviewnotepicto.setBitmap(defaultIcon.getBitmap());
defaultIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("notify_" + globals._themes._getcurrenttheme().pictoSuffix));
mostCurrent._l03imageviewnotifypicto.setBitmap(defaultIcon.getBitmap());
defaultIcon.setObject((android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("repeat_" + globals._themes._getcurrenttheme().pictoSuffix));
mostCurrent._l03imageviewrepeatpicto.setBitmap(defaultIcon.getBitmap());
// Text colour and field background come from the current theme, so they are set again on each
// load.
mostCurrent._l03buttoncategory.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03buttondate.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03buttonicon.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03buttonnotify.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03buttonrepeat.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03edittextnotes.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03edittextsubject.setTextColor(globals._themes._getcurrenttheme().textColor);
mostCurrent._l03buttonicon.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03edittextsubject.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03buttoncategory.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03buttondate.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03buttonrepeat.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03buttonnotify.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
mostCurrent._l03edittextnotes.setBackground(globals._themes._getcurrenttheme()._getfielddrawable().getObject());
return "";
}
/**
 * Returns true when no refresh time is recorded, or when more than two minutes have passed since
 * it.
 */
public static boolean _isrefreshdue() throws Exception {
if (_lastrefreshtime == 0L) {
 return true;
} else {
 // The comparison is strict: 90 seconds since the last refresh gives false, 150 gives true, and
 // exactly 2 minutes gives false.
 return DateTime.getNow() - _lastrefreshtime > 2L * DateTime.TicksPerMinute;
}
}
public static String _l03buttoncategory_click() throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
_focuscategoryselector();
return "";
}
/**
 * The picker is reset to the base date before it opens.
 */
public static String _l03buttondate_click() throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
mostCurrent.dateInput._setselecteddate(globals._tapelineitem._basedate);
_focusdateinput();
return "";
}
/**
 * Shows a popup with one action for each icon of the current category, anchored to the clicked
 * view. Action ids run from 1 to NumberOfIcons, and the choice arrives in
 * _categoryiconselect_click as returncode.
 */
public static String _l03buttonicon_click() throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
// The keyboard is hidden first so it does not cover the popup.
Phone.HideKeyboard(mostCurrent._activity);
ConcreteViewWrapper v = new ConcreteViewWrapper();
v.setObject((View) Common.Sender(mostCurrent.activityBA));
QuickAction3D qa = new QuickAction3D();
qa.Initialize(processBA, "CategoryIconSelect", 1);
qa.setAnimStyle(3);
BitmapDrawable bm = new BitmapDrawable();
categories._categorytype category = categories._getcategory(mostCurrent.activityBA, globals._tapelineitem._categoryid);
// A category with zero icons yields an empty popup.
int numberOfIcons = category.NumberOfIcons;
ActionItem[] ai = new ActionItem[numberOfIcons];
for (int i = 0; i < ai.length; i++) {
 ai[i] = new ActionItem();
}
// The icon paths follow the _loadiconbitmap rule, so action i matches the file the form loads for
// icon i. The one drawable is re-initialised for each icon before its bitmap goes into the action.
for (int i = 1; i <= numberOfIcons; i++) {
 bm.Initialize(Common.LoadBitmap(File.getDirAssets(), "cat_icon_" + BA.NumberToString(Common.DipToCurrent(48)) + "/category_" + BA.NumberToString(category.ID) + "_" + BA.NumberToString(i) + ".png").getObject());
 ai[i - 1].Initialize(i, "", bm.getObject());
 qa.AddActionItem(ai[i - 1]);
}
qa.Show(v.getObject());
return "";
}
public static String _l03buttonnotify_click() throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
_focusnotifyinput();
return "";
}
public static String _l03buttonrepeat_click() throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
_focusrepeatinput();
return "";
}
public static String _l03edittextnotes_focuschanged(boolean hasfocus) throws Exception {
if (hasfocus) {
 functions._vibrateifenabled(mostCurrent.activityBA);
}
return "";
}
public static String _l03edittextsubject_focuschanged(boolean hasfocus) throws Exception {
if (hasfocus) {
 functions._vibrateifenabled(mostCurrent.activityBA);
}
return "";
}
public static String _mwadi_adfailedtoload(String reason) throws Exception {
return "";
}
public static String _mwadi_adloaded() throws Exception {
return "";
}
/**
 * Stores the period string as delivered, relabels the button and redraws the tapeline; the dates
 * stay as they are.
 */
public static String _notifyperiodintervalinput_handler(String input) throws Exception {
globals._tapelineitem._notifyperiod = input;
mostCurrent._l03buttonnotify.setText(_getperiodtext(globals._tapelineitem._notifyperiod, "ItIs") + globals._translator.GetText(" before"));
mostCurrent.tapelineUi._bindtapeline(mostCurrent._l03paneltapelineholder, globals._tapelineitem);
return "";
}
/**
 * Only hides the panel; the value shown in it is not applied.
 */
public static String _closedateinput() throws Exception {
mostCurrent.dateInput._hidepanel();
return "";
}
/**
 * Hides the keyboard and moves focus to the hidden eliminator field, so neither text field keeps
 * focus behind the panel. The picker then shows the current base date.
 */
public static String _focusdateinput() throws Exception {
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._l03edittextfocuseliminator.RequestFocus();
mostCurrent.dateInput._setselecteddate(globals._tapelineitem._basedate);
mostCurrent.dateInput._showpanel();
return "";
}
/**
 * Hides the notify panel without applying its value.
 */
public static String _closenotifyinput() throws Exception {
mostCurrent.notifyInput._hidealphapanel();
return "";
}
/**
 * Presets the panel with the item's notify period before showing it, so it reflects any earlier
 * change.
 */
public static String _focusnotifyinput() throws Exception {
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent.notifyInput._setvalue(globals._tapelineitem._notifyperiod);
mostCurrent._l03edittextfocuseliminator.RequestFocus();
mostCurrent.notifyInput._showalphapanel();
return "";
}
/**
 * Hides the repeat panel without applying its value.
 */
public static String _closerepeatinput() throws Exception {
mostCurrent.repeatInput._hidealphapanel();
return "";
}
/**
 * Presets the panel with the item's repeat period before showing it.
 */
public static String _focusrepeatinput() throws Exception {
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent.repeatInput._setvalue(globals._tapelineitem._repeatperiod);
mostCurrent._l03edittextfocuseliminator.RequestFocus();
mostCurrent.repeatInput._showalphapanel();
return "";
}
/**
 * Hides the category selector without a choice.
 */
public static String _closecategoryselector() throws Exception {
mostCurrent.categorySelector._hide();
return "";
}
/**
 * Hides the keyboard and moves focus away from the text fields before showing the selector.
 */
public static String _focuscategoryselector() throws Exception {
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._l03edittextfocuseliminator.RequestFocus();
mostCurrent.categorySelector._show();
return "";
}
/**
 * Process-wide defaults. _snapshot is created here but initialised and filled only in
 * _activity_resume.
 */
public static String _process_globals() throws Exception {
_editmode = false;
_snapshottaken = false;
_snapshot = new tapelineitemclass();
_themecolor = Colors.RGB(135, 206, 235);
_lastrefreshtime = 0L;
_refreshdue = false;
return "";
}
/**
 * The new period is stored before the check, because _checkrepeatperiodchange computes the
 * deadline from the stored period.
 */
public static String _repeatperiodintervalinput_handler(String input) throws Exception {
globals._tapelineitem._repeatperiod = input;
mostCurrent._l03buttonrepeat.setText(globals._translator.GetText("Every ") + _getperiodtext(globals._tapelineitem._repeatperiod, "OnceIn"));
_checkrepeatperiodchange();
return "";
}
/**
 * _snapshot keeps, for the process, the item as it was when opened. These copies go
 * one field at a time.
 */
public static String _copyitemtoglobals() throws Exception {
// Writes into the existing globals._tapelineitem object rather than replacing it, so every holder
// of that reference sees the restored values. Only these nine fields go back; any other field
// keeps its edited value.
globals._tapelineitem._startdate = _snapshot._startdate;
globals._tapelineitem._categoryid = _snapshot._categoryid;
globals._tapelineitem._notifyperiod = _snapshot._notifyperiod;
globals._tapelineitem._basedate = _snapshot._basedate;
globals._tapelineitem._iconnumber = _snapshot._iconnumber;
globals._tapelineitem.groupKey = _snapshot.groupKey;
globals._tapelineitem._note = _snapshot._note;
globals._tapelineitem._repeatperiod = _snapshot._repeatperiod;
globals._tapelineitem._label = _snapshot._label;
return "";
}
/**
 * Fills the snapshot with the same nine fields that _copyitemtoglobals restores, so a restore
 * returns exactly what was captured.
 */
public static String _copyglobalstoitem() throws Exception {
_snapshot._initialize(processBA);
_snapshot._startdate = globals._tapelineitem._startdate;
_snapshot._categoryid = globals._tapelineitem._categoryid;
_snapshot._notifyperiod = globals._tapelineitem._notifyperiod;
_snapshot._basedate = globals._tapelineitem._basedate;
_snapshot._iconnumber = globals._tapelineitem._iconnumber;
_snapshot.groupKey = globals._tapelineitem.groupKey;
_snapshot._note = globals._tapelineitem._note;
_snapshot._repeatperiod = globals._tapelineitem._repeatperiod;
_snapshot._label = globals._tapelineitem._label;
return "";
}
/**
 * Any result above -1 counts as a category ID; -1 or lower means nothing was picked.
 */
public static String _selectcategory_handler(int result) throws Exception {
functions._vibrateifenabled(mostCurrent.activityBA);
if (result > -1) {
 mostCurrent._l03buttoncategory.setText(categories._getcategory(mostCurrent.activityBA, result).Title);
 // Icon numbers count from 1 within each category, so a new category restarts at icon 1 to keep
 // the asset path valid.
 globals._tapelineitem._iconnumber = 1;
 globals._tapelineitem._categoryid = result;
 _loadiconbitmap();
}
return "";
}
/**
 * Chooses the mode from _editmode, which _activity_resume has already set.
 */
public static String _applyeditmode() throws Exception {
if (_editmode) {
 _seteditmode();
} else {
 _setreadonlymode();
}
return "";
}
public static String _loadiconbitmap() throws Exception {
// The asset folder depends on the pixel size of 48 dip. At density 2 this gives
// "cat_icon_96/category_3_1.png" for category 3 and icon 1.
String imagePath = "cat_icon_" + BA.NumberToString(Common.DipToCurrent(48)) + "/category_" + BA.NumberToString(globals._tapelineitem._categoryid) + "_" + BA.NumberToString(globals._tapelineitem._iconnumber) + ".png";
mostCurrent._l03imageviewicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), imagePath).getObject());
return "";
}
}

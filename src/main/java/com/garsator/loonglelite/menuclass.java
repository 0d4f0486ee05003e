/*
 * Builds a toolbar with a home action, a swappable action at slot 0, an add-new action and an
 * overflow button, plus a popup menu holding six more entries. `_initialize` must run before any
 * other sub. It calls `innerInitialize`, which resets every field through `class_globals`. It then
 * loads the icons, builds the bar, places it in the caller's panel and fills the popup. Clicks on
 * bar actions and on popup entries both go to one sub, the one named `_eventname` on
 * `_eventtarget`, as a bare int id, so both menus share a single id space. Later calls to
 * `createmenu`, `showfilteroffaction` or `showsearchoffaction` replace whatever action sits at
 * slot 0, and `showmenu` opens the popup under the overflow button.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class menuclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the sub lookup table is built by reflection only for the first
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created once per instance, but `class_globals` is raised on every call. A second
     * `_initialize` therefore replaces the bar and popup with fresh, empty objects before
     * rebuilding them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.loonglelite.menuclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // The CREATE event is raised only when the BA is a shell variant, passing this class's
            // name and its BA.
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.menuclass", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _id_action_home = 0;
public int _id_action_showcurrent = 0;
public int _id_action_showall = 0;
public int _id_action_addnew = 0;
public int _id_action_search = 0;
public int _id_action_catfilter = 0;
public int _id_action_settings = 0;
public int _id_action_rateapp = 0;
public int _id_action_help = 0;
public int _id_action_catfilteroff = 0;
public int _id_action_searchoff = 0;
public int _id_action_overflow = 0;
public Object _homeicon = null;
public Object _rateicon = null;
public Object _addnewicon = null;
public Object _showcurrenticon = null;
public Object _showallicon = null;
public Object _overflowicon = null;
public Object _settingsicon = null;
public Object _searchicon = null;
public Object _filtericon = null;
public Object _helpicon = null;
public Object _filterofficon = null;
public Object _searchofficon = null;
public de.amberhome.SimpleActionBar.ActionBarWrapper _actionbar = null;
public com.maximus.quickpopup.quickpopup _popupmenu = null;
public Object _eventtarget = null;
public String _eventname = "";
public b4a.example.dateutils dateUtils = null;
public com.garsator.EAContextMenuExample.eatimeperiod timePeriod = null;
public com.garsator.loonglelite.main mainModule = null;
public com.garsator.loonglelite.showitem showItemModule = null;
public com.garsator.loonglelite.ninepatch ninePatchModule = null;
public com.garsator.loonglelite.database databaseModule = null;
public com.garsator.loonglelite.categories categoriesModule = null;
public com.garsator.loonglelite.functions functionsModule = null;
public com.garsator.loonglelite.settings settingsModule = null;
public com.garsator.loonglelite.loonglesvc loonglesvcModule = null;
public com.garsator.loonglelite.midnightservice midnightserviceModule = null;
public com.garsator.loonglelite.statemanager statemanagerModule = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc widgetsvcModule = null;
/**
 * Forwards the clicked action's id unchanged. For example, tapping the add-new action calls the
 * target sub with 3.
 */
public String  _actionbar_itemclicked(int _menuitemid) throws Exception{
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_menuitemid));
return "";
}
/**
 * Removes the action at slot 0 without checking what it was and puts the filter-off action (id 10)
 * in its place. This relies on slot 0 holding the toggle action placed there by `_initialize` or a
 * previous swap.
 */
public String  _showfilteroffaction() throws Exception{
_actionbar.RemoveActionAt((int) (0));
_actionbar.AddActionAt2(_id_action_catfilteroff,(android.graphics.drawable.Drawable)(_filterofficon),(int) (0),globals._translator.GetText("Turn off category filter"));
return "";
}
/**
 * Ids run from 0 to 11 with 7 not assigned, and the overflow button gets 99. Each icon starts as a
 * plain Object and only becomes a drawable in `_initialize`.
 */
public String  _class_globals() throws Exception{
_id_action_home = (int) (0);
_id_action_showcurrent = (int) (1);
_id_action_showall = (int) (2);
_id_action_addnew = (int) (3);
_id_action_search = (int) (4);
_id_action_catfilter = (int) (5);
_id_action_settings = (int) (6);
_id_action_rateapp = (int) (8);
_id_action_help = (int) (9);
_id_action_catfilteroff = (int) (10);
_id_action_searchoff = (int) (11);
_id_action_overflow = (int) (99);
_homeicon = new Object();
_rateicon = new Object();
_addnewicon = new Object();
_showcurrenticon = new Object();
_showallicon = new Object();
_overflowicon = new Object();
_settingsicon = new Object();
_searchicon = new Object();
_filtericon = new Object();
_helpicon = new Object();
_filterofficon = new Object();
_searchofficon = new Object();
_actionbar = new de.amberhome.SimpleActionBar.ActionBarWrapper();
_popupmenu = new com.maximus.quickpopup.quickpopup();
_eventtarget = new Object();
_eventname = "";
return "";
}
/**
 * The steps follow a fixed order: reset state, store the event target, load the drawables, build
 * the bar, attach it to `_actionbarpanel`, then add the actions and the popup entries.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _actionbarpanel,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
de.amberhome.quickaction.ActionItem _action = null;
_eventtarget = _target;
this._eventname = _eventname;
_homeicon = (Object)(globals._androidresources.GetApplicationDrawable("loongle_white_menuicon"));
_rateicon = (Object)(globals._androidresources.GetApplicationDrawable("rate"));
_overflowicon = (Object)(globals._androidresources.GetApplicationDrawable("menu"));
_filtericon = (Object)(globals._androidresources.GetApplicationDrawable("filter"));
_showcurrenticon = (Object)(globals._androidresources.GetApplicationDrawable("switchcurrent"));
_showallicon = (Object)(globals._androidresources.GetApplicationDrawable("switchall"));
_searchicon = (Object)(globals._androidresources.GetApplicationDrawable("search"));
_addnewicon = (Object)(globals._androidresources.GetApplicationDrawable("addnew"));
_settingsicon = (Object)(globals._androidresources.GetApplicationDrawable("settings"));
_helpicon = (Object)(globals._androidresources.GetApplicationDrawable("help"));
_filterofficon = (Object)(globals._androidresources.GetApplicationDrawable("filteroff"));
_searchofficon = (Object)(globals._androidresources.GetApplicationDrawable("searchoff"));
// The prefix "ActionBar" is what routes bar clicks to `_actionbar_itemclicked`.
_actionbar.Initialize(ba,"ActionBar");
// The 42 dip action width matches the 42 dip bar height used when the bar is added to the panel.
_actionbar.setActionWidth(__c.DipToCurrent((int) (42)));
_actionbar.setTitle("Loongle Lite");
_actionbar.AddHomeAction(_id_action_home,(android.graphics.drawable.Drawable)(_homeicon));
// The background is a state list, so pressed actions take a different color.
_setactionbarbackground();
// The bar spans the full width of the screen at the panel's top-left corner, with a fixed height
// of 42 dip.
_actionbarpanel.AddView((android.view.View)(_actionbar.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (42)));
// Slot 0 starts with show-all (id 2), the same state that `createmenu(true)` produces.
_actionbar.AddActionAt2(_id_action_showall,(android.graphics.drawable.Drawable)(_showallicon),(int) (0),globals._translator.GetText("Display all tapelines"));
_actionbar.AddAction2(_id_action_addnew,(android.graphics.drawable.Drawable)(_addnewicon),globals._translator.GetText("Create a new tapeline"));
// A click here only forwards id 99 to the target. The popup appears only when _showmenu is
// called.
_actionbar.AddAction(_id_action_overflow,(android.graphics.drawable.Drawable)(_overflowicon));
// The prefix "PopupMenu" is what routes entry clicks to `_popupmenu_click`.
_popupmenu.Initialize(ba,"PopupMenu");
// the same item is re-initialized and added for each popup entry
_action = new de.amberhome.quickaction.ActionItem();
_action.Initialize(_id_action_search,globals._translator.GetText("Search"),(android.graphics.drawable.Drawable)(_searchicon));
_popupmenu.addActionItem(_action);
_action.Initialize(_id_action_catfilter,globals._translator.GetText("Filter"),(android.graphics.drawable.Drawable)(_filtericon));
_popupmenu.addActionItem(_action);
_action.Initialize(_id_action_settings,globals._translator.GetText("Settings"),(android.graphics.drawable.Drawable)(_settingsicon));
_popupmenu.addActionItem(_action);
_action.Initialize(_id_action_help,globals._translator.GetText("Help"),(android.graphics.drawable.Drawable)(_helpicon));
_popupmenu.addActionItem(_action);
_action.Initialize(_id_action_rateapp,globals._translator.GetText("Rate the app"),(android.graphics.drawable.Drawable)(_rateicon));
_popupmenu.addActionItem(_action);
// The About entry reuses id 0, so the target receives the same value as for a tap on the home
// action.
_action.Initialize(_id_action_home,globals._translator.GetText("About Loongle"),(android.graphics.drawable.Drawable)(_homeicon));
_popupmenu.addActionItem(_action);
return "";
}
/**
 * Only `_actionid` is forwarded; `_viewid` is dropped. For example, choosing Settings calls the
 * target sub with 6.
 */
public String  _popupmenu_click(int _viewid,int _actionid) throws Exception{
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_actionid));
return "";
}
/**
 * Works like `showfilteroffaction`, but places the search-off action (id 11) at slot 0.
 */
public String  _showsearchoffaction() throws Exception{
_actionbar.RemoveActionAt((int) (0));
_actionbar.AddActionAt2(_id_action_searchoff,(android.graphics.drawable.Drawable)(_searchofficon),(int) (0),globals._translator.GetText("Turn off search"));
return "";
}
/**
 * Builds a two-color state list from a cyan-like RGB(0,180,213) for normal and a grey
 * RGB(129,148,153) for pressed, and installs it as the bar background.
 */
public String  _setactionbarbackground() throws Exception{
int _clr1 = 0;
int _clr2 = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d1 = null;
int[] _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _p = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_clr1 = 0;
_clr2 = 0;
_clr1 = __c.Colors.RGB((int) (0),(int) (180),(int) (213));
_clr2 = __c.Colors.RGB((int) (129),(int) (148),(int) (153));
_d1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c = new int[]{_clr1,_clr2};
_d1.Initialize(_clr1,__c.Colors.Transparent);
_p = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_p.Initialize(_clr2,__c.Colors.Transparent);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// pressed shows the second color, every other state the first
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_p.getObject()));
// Android picks the first state that matches, and an enabled bar that is pressed matches both
// states. The pressed state therefore has to be added before the enabled one, or the pressed color
// would never show.
_sld.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_d1.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_d1.getObject()));
_actionbar.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * Anchors the popup to the overflow button's view, so the overflow action added in `_initialize`
 * must still exist.
 */
public String  _showmenu() throws Exception{
_popupmenu.show((android.view.View)(_actionbar.GetActionView(_id_action_overflow)));
return "";
}
/**
 * Offers the opposite of the current view at slot 0. With `_currentonlyview` true, the bar shows
 * show-all (id 2); with false, it shows show-current (id 1).
 */
public String  _createmenu(boolean _currentonlyview) throws Exception{
if (_currentonlyview) { 
_actionbar.RemoveActionAt((int) (0));
_actionbar.AddActionAt2(_id_action_showall,(android.graphics.drawable.Drawable)(_showallicon),(int) (0),globals._translator.GetText("Display all tapelines"));
 }else {
_actionbar.RemoveActionAt((int) (0));
_actionbar.AddActionAt2(_id_action_showcurrent,(android.graphics.drawable.Drawable)(_showcurrenticon),(int) (0),globals._translator.GetText("Display current tapelines"));
 };
return "";
}
/**
 * Records the sender on the shared process BA and reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

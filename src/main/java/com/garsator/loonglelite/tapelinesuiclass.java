/*
 * Builds a themed, scrollable list of tape-line items inside a host panel and lets the user open
 * or re-theme them. _initialize must run first: it resets every field through class_globals, then
 * stores the item list and theme and prepares the scroll view and a one-second timer. _refreshlist
 * empties _containerpanel, adds the scroll view back and stacks one row per kept item through
 * _addlistitem, which also records _scrolltarget for the globally selected item; the timer tick
 * then scrolls there. Row clicks pass the chosen item to shared globals and open the item screen,
 * long clicks swap between two themes and rebuild the list. _bindtapeline separately fills a
 * seven-number tape layout for one item.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so the BA runtime asks callSub first before looking subs up by
 * reflection.
 */
public class tapelinesuiclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-method map is loaded once by the first instance and then shared
     * by all later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call; later calls skip construction and only rerun
        // class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.loonglelite.tapelinesuiclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // CREATE is raised only when the BA is a ShellBA.
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.tapelinesuiclass", ba);
            }
        }
        // Raising class_globals replaces every field with a fresh wrapper, so callers must assign
        // their own values after this returns.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These row views are bound by each LoadLayout of layout_01 in _addlistitem, so after a refresh
 * they refer to the last row built.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsubject = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelleftnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelrightnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonpanelmain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewtapeshadow = null;
/**
 * The l04 views are bound by loading layout_04 in _bindtapeline.
 */
public anywheresoftware.b4a.objects.PanelWrapper _l04panelleftnumber = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _l04imageviewtapelinemarker = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberleft3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberleft2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberleft1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberright1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberright2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l04labelnumberright3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _l04panelrightnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _l04paneltapeback = null;
public anywheresoftware.b4a.objects.PanelWrapper _l04paneltapeline = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _tapescroll = null;
/**
 * Row button tags are indices into this list, not positions among the rows actually shown.
 */
public com.garsator.loonglelite.tapelinesclass _tapelines = null;
public com.garsator.loonglelite.themeitemclass _theme = null;
/**
 * Pixel offset the timer scrolls to; it is not reset by _refreshlist, so it keeps its old value
 * when no shown item matches the selection.
 */
public int _scrolltarget = 0;
public anywheresoftware.b4a.objects.Timer _scrolltimer = null;
/**
 * Pixels kept free below the scroll view; _refreshlist reapplies it every time it re-adds the
 * scroll view.
 */
public int _bottomoffset = 0;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
/**
 * Only values above 0 filter; _initialize sets -1 and class_globals sets 0, both meaning no
 * filter.
 */
public int _filtercategory = 0;
/**
 * Empty means no search; otherwise matched case-insensitively against label and note.
 */
public String _searchtext = "";
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _timeperiod = null;
public com.garsator.loonglelite.main _mainref = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.loonglesvc _loongleservice = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetservice = null;

/**
 * Sender is the row button that was tapped; its tag is the item's index in _tapelines.
 */
public String  _buttonpanelmain_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b.setObject((android.view.View)(__c.Sender(ba)));
_functions._vibrateifenabled(ba);
// The button's tag holds the index of the tape line in the list
_globals._tapelineitem = _tapelines._getitem((int)(BA.ObjectToNumber(_b.getTag())));
// Index and item are both stored so the item screen has the entry and its position; _isnewitem
// false marks it as an edit.
_globals._tapelineindex = (int)(BA.ObjectToNumber(_b.getTag()));
_globals._isnewitem = __c.False;
__c.StartActivity(ba,_showitem.getObject());
return "";
}
/**
 * Long press on any row switches the whole list between the two theme ids saved in settings.
 */
public String  _buttonpanelmain_longclick() throws Exception{
int _primarythemeid = 0;
int _secondarythemeid = 0;
_functions._vibrateifenabled(ba);
// Settings are parsed as double then truncated, so "15" and "15.0" both give 15; missing keys fall
// back to 15 and 1.
_primarythemeid = (int)(Double.parseDouble(_statemanager._getsetting(ba,"primaryTheme","15")));
_secondarythemeid = (int)(Double.parseDouble(_statemanager._getsetting(ba,"secondaryTheme","1")));
// Toggle between the primary and the secondary theme
if ((_globals._themes._getcurrenttheme().themeKey).equals(_globals._themes._getthemename(_primarythemeid))) { 
_globals._themes._setitemindex(_secondarythemeid);
_applytheme(_globals._themes._getcurrenttheme());
__c.ToastMessageShow(_globals._translator.GetText("Alternative theme applied"),__c.False);
 }else {
_globals._themes._setitemindex(_primarythemeid);
_applytheme(_globals._themes._getcurrenttheme());
__c.ToastMessageShow(_globals._translator.GetText("Default theme applied"),__c.False);
 };
return "";
}
/**
 * Stores the theme used by every colour lookup and rebuilds all rows with it, keeping the
 * current-only mode.
 */
public String  _applytheme(com.garsator.loonglelite.themeitemclass _selectedtheme) throws Exception{
_theme = _selectedtheme;
// With no scroll to the selected item, the list jumps to the top when _globals._currentonlyview is
// set and the scroll timer is not started.
_refreshlist(_globals._currentonlyview,__c.False);
return "";
}
/**
 * Runs from innerInitialize; _initialize then overwrites the list, theme, timer and filter values
 * set here.
 */
public String  _class_globals() throws Exception{
_imageviewicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_labelnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_labelsubject = new anywheresoftware.b4a.objects.LabelWrapper();
_panelleftnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_panelrightnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmain = new anywheresoftware.b4a.objects.PanelWrapper();
_buttonpanelmain = new anywheresoftware.b4a.objects.ButtonWrapper();
_imageviewtapeshadow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_l04panelleftnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_l04imageviewtapelinemarker = new anywheresoftware.b4a.objects.ImageViewWrapper();
_l04labelnumberleft3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumberleft2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumberleft1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumberright1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumberright2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04labelnumberright3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l04panelrightnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_l04paneltapeback = new anywheresoftware.b4a.objects.PanelWrapper();
_l04paneltapeline = new anywheresoftware.b4a.objects.PanelWrapper();
_tapescroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_tapelines = new com.garsator.loonglelite.tapelinesclass();
_theme = new com.garsator.loonglelite.themeitemclass();
_scrolltarget = 0;
_scrolltimer = new anywheresoftware.b4a.objects.Timer();
_bottomoffset = 0;
_containerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_filtercategory = 0;
_searchtext = "";
return "";
}
/**
 * Maps a relative-position type to a theme colour: 0 later, 1 soon, 2 current, 3 overdue; any
 * other type leaves _clr at 0, fully transparent.
 */
public int  _getthemecolor(int _colortype) throws Exception{
int _clr = 0;
switch (_colortype) {
case 0: {
_clr = _theme.laterColor;
 break; }
case 1: {
_clr = _theme.soonColor;
 break; }
case 2: {
_clr = _theme.currentColor;
 break; }
case 3: {
_clr = _theme.overdueColor;
 break; }
}
;
return _clr;
}
/**
 * Example: container 800 px high and offset 100 gives a 700 px scroll view; the offset is kept so
 * refreshes keep the gap.
 */
public String  _setbottomoffset(int _nbottomoffset) throws Exception{
_tapescroll.setHeight((int) (_containerpanel.getHeight()-_nbottomoffset));
_bottomoffset = _nbottomoffset;
return "";
}
/**
 * Gives the scroll view the full container height and clears the offset so later refreshes keep it
 * full.
 */
public String  _hidead() throws Exception{
_tapescroll.setHeight(_containerpanel.getHeight());
_bottomoffset = (int) (0);
return "";
}
/**
 * Loads layout_04 into the given panel, then shows daysLeft+3 down to daysLeft-3 from left to
 * right, each coloured by the item's relative position at that offset.
 */
public String  _bindtapeline(anywheresoftware.b4a.objects.PanelWrapper _panel,com.garsator.loonglelite.tapelineitemclass _item) throws Exception{
int _daysleft = 0;
int _base_color = 0;
_panel.LoadLayout("layout_04_panel_tapeline",ba);
_ninepatch._setbackgroundfromresource(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l04imageviewtapelinemarker.getObject()))),"tapeline_marker");
_l04paneltapeline.setBackground((android.graphics.drawable.Drawable)(_theme._getdefaultbackground()));
_l04labelnumberleft3.setColor(_getthemecolor(_item.getRelativePosition((int) (3))));
_l04labelnumberleft2.setColor(_getthemecolor(_item.getRelativePosition((int) (2))));
_l04labelnumberleft1.setColor(_getthemecolor(_item.getRelativePosition((int) (1))));
_l04labelnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (0))));
_l04labelnumberright1.setColor(_getthemecolor(_item.getRelativePosition((int) (-1))));
_l04labelnumberright2.setColor(_getthemecolor(_item.getRelativePosition((int) (-2))));
_l04labelnumberright3.setColor(_getthemecolor(_item.getRelativePosition((int) (-3))));
// The outer panels take the colour of the next position beyond the outermost visible label
if (_l04labelnumberleft3.getVisible()) { 
_l04panelleftnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (4))));
_l04panelrightnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (-4))));
 }else {
_l04panelleftnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (3))));
_l04panelrightnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (-3))));
 };
_daysleft = _item.getDaysLeft();
// Example: daysLeft 9 shows 12, 11, 10, 9, 8, 7, 6; the two-digit labels get size 22 and the
// one-digit ones 28.
_l04labelnumberleft3.setTextSize((float) (_gettextsizefor(_daysleft+3)));
_l04labelnumberleft2.setTextSize((float) (_gettextsizefor(_daysleft+2)));
_l04labelnumberleft1.setTextSize((float) (_gettextsizefor(_daysleft+1)));
_l04labelnumber.setTextSize((float) (_gettextsizefor(_daysleft)));
_l04labelnumberright1.setTextSize((float) (_gettextsizefor(_daysleft-1)));
_l04labelnumberright2.setTextSize((float) (_gettextsizefor(_daysleft-2)));
_l04labelnumberright3.setTextSize((float) (_gettextsizefor(_daysleft-3)));
_l04labelnumberleft3.setText((Object)(_daysleft+3));
_l04labelnumberleft2.setText((Object)(_daysleft+2));
_l04labelnumberleft1.setText((Object)(_daysleft+1));
_l04labelnumber.setText((Object)(_daysleft+0));
_l04labelnumberright1.setText((Object)(_daysleft-1));
_l04labelnumberright2.setText((Object)(_daysleft-2));
_l04labelnumberright3.setText((Object)(_daysleft-3));
// The same light grey fills the back panel and all seven number texts.
_base_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
_l04paneltapeback.setColor(_base_color);
_l04labelnumberleft3.setTextColor(_base_color);
_l04labelnumberleft2.setTextColor(_base_color);
_l04labelnumberleft1.setTextColor(_base_color);
_l04labelnumber.setTextColor(_base_color);
_l04labelnumberright1.setTextColor(_base_color);
_l04labelnumberright2.setTextColor(_base_color);
_l04labelnumberright3.setTextColor(_base_color);
return "";
}
/**
 * Appends the row for _tapelines index _i at the current bottom of the scroll panel and grows the
 * panel by the row's height.
 */
public String  _addlistitem(int _i) throws Exception{
com.garsator.loonglelite.tapelineitemclass _item = null;
anywheresoftware.b4a.objects.PanelWrapper _spacerpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _spacer = null;
anywheresoftware.b4a.objects.PanelWrapper _separatorpanel = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _separatordrawable = null;
_item = _tapelines._getitem(_i);
_spacerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_spacerpanel.Initialize(ba,"");
_spacer = new anywheresoftware.b4a.objects.PanelWrapper();
_spacer.Initialize(ba,"");
// The spacer only hosts the loaded layout; spacerpanel itself is never added to the scroll view.
_spacerpanel.AddView((android.view.View)(_spacer.getObject()),(int) (0),(int) (0),(int) (_tapescroll.getWidth()),(int) (0));
_spacer.LoadLayout("layout_01_panel_item_in_list",ba);
// Detach the loaded item panel from its parent before appending it to the scroll view
_panelmain.RemoveView();
// Top is the panel's current height, so rows stack: with 120 px rows the first goes at 0, the
// second at 120, and the panel becomes 240 high.
_tapescroll.getPanel().AddView((android.view.View)(_panelmain.getObject()),(int) (0),_tapescroll.getPanel().getHeight(),_tapescroll.getWidth(),_panelmain.getHeight());
_tapescroll.getPanel().setHeight(_tapescroll.getPanel().getHeight()+_panelmain.getHeight());
_buttonpanelmain.setTag((Object)(_i));
_buttonpanelmain.setBackground((android.graphics.drawable.Drawable)(_theme._getpressedstatedrawable().getObject()));
_imageviewtapeshadow.setBackground((android.graphics.drawable.Drawable)(_globals._androidresources.GetApplicationDrawable("tapelineshadow")));
// The folder is named after 48 dip in pixels, e.g. 96 at density 2 gives
// "cat_icon_96/category_3_1.png" for category 3 and icon 1.
_imageviewicon.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cat_icon_"+BA.NumberToString(__c.DipToCurrent((int) (48)))+"/category_"+BA.NumberToString(_item._categoryid)+"_"+BA.NumberToString(_item._iconnumber)+".png").getObject()));
// fittexttolabel receives the target label so the label text can be chosen to fit that label.
_labelsubject.setText((Object)(_functions._fittexttolabel(ba,_item._label,_labelsubject)));
_labelsubject.setTextColor(_theme.textColor);
_labelsubject.setTypeface((android.graphics.Typeface)(_theme.getDefaultTypeface().getObject()));
_labelnumber.setText((Object)(_item.getDaysLeft()));
// Abs here is redundant with gettextsizefor, which also uses the magnitude; the size depends only
// on digit count.
_labelnumber.setTextSize((float) (_gettextsizefor(__c.Abs(_item.getDaysLeft()))));
_labelnumber.setTypeface((android.graphics.Typeface)(_theme.getDefaultTypeface().getObject()));
_labelnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (0))));
_panelleftnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (1))));
_panelrightnumber.setColor(_getthemecolor(_item.getRelativePosition((int) (-1))));
// The day count is always drawn in the same light grey over the themed background colour.
_labelnumber.setTextColor(__c.Colors.RGB((int) (245),(int) (245),(int) (245)));
// Append a gradient strip below the item when the theme defines one
if (_theme.separatorHeight>0) { 
_separatorpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_separatorpanel.Initialize(ba,"");
_separatordrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The strip shades top to bottom through the theme's separatorColors.
_separatordrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_theme.separatorColors);
_separatordrawable.setCornerRadius((float) (__c.DipToCurrent((int) (0))));
_separatorpanel.setBackground((android.graphics.drawable.Drawable)(_separatordrawable.getObject()));
_tapescroll.getPanel().AddView((android.view.View)(_separatorpanel.getObject()),__c.DipToCurrent((int) (0)),_tapescroll.getPanel().getHeight(),_tapescroll.getWidth(),_theme.separatorHeight);
// After AddView the strip's height equals separatorHeight, so the panel grows by exactly that
// amount.
_tapescroll.getPanel().setHeight(_tapescroll.getPanel().getHeight()+_separatorpanel.getHeight());
 };
// Remember where the currently selected item sits so the list can scroll to it
if ((_item.groupKey).equals(_globals._tapelineitem.groupKey)) { 
// The separator height is subtracted so the strip below the previous row stays in view; e.g. top
// 360 and separator 4 give 356.
_scrolltarget = (int) (_panelmain.getTop()-_theme.separatorHeight);
 };
return "";
}
/**
 * Base size 28 scaled by digit count and truncated: 0–9 gives 28, 10–99 gives 22, 100–999 gives
 * 18, 1000–9999 gives 14, larger gives 7; -15 also gives 22.
 */
public int  _gettextsizefor(int _s) throws Exception{
int _basefactor = 0;
int _ret = 0;
int _magnitude = 0;
_basefactor = (int) (28);
_ret = (int) (_basefactor*1);
// Shrink the font as the number gets more digits, regardless of its sign
_magnitude = __c.Abs(_s);
if (_magnitude>9999) { 
_ret = (int) (_basefactor*0.25);}
else 
{ if (_magnitude>999) { 
_ret = (int) (_basefactor*0.5);}
else 
{ if (_magnitude>99) { 
_ret = (int) (_basefactor*0.65);}
else 
{ if (_magnitude>9) { 
_ret = (int) (_basefactor*0.8);};}}}
;
return _ret;
}
/**
 * Binds this instance to the caller's BA, item list and theme; innerInitialize must come first
 * because its class_globals pass would reset the fields set after it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba2,com.garsator.loonglelite.tapelinesclass _list_to_use,com.garsator.loonglelite.themeitemclass _theme_to_use) throws Exception{
innerInitialize(_ba2);
_tapelines = _list_to_use;
_theme = _theme_to_use;
_tapescroll.Initialize(ba,(int) (0));
// The timer event name "TimerScroll" routes ticks to _timerscroll_tick; it starts disabled and is
// enabled only by _refreshlist.
_scrolltimer.Initialize(ba,"TimerScroll",(long) (1000));
_scrolltarget = (int) (0);
_filtercategory = (int) (-1);
_searchtext = "";
return "";
}
/**
 * Rebuilds the visible list from _tapelines using the category filter, search text and
 * current-only flag, optionally returning to the selected row.
 */
public String  _refreshlist(boolean _currentonly,boolean _scrolltoselected) throws Exception{
int _i = 0;
com.garsator.loonglelite.tapelineitemclass _item = null;
// Jump to the top only for a plain refresh; with _scrolltoselected the timer scrolls to
// _scrolltarget instead.
if (_currentonly && __c.Not(_scrolltoselected)) { 
_tapescroll.setScrollPosition((int) (0));
 };
// Everything in the container is dropped, so it holds only the scroll view afterwards.
_containerpanel.RemoveAllViews();
// Height subtracts _bottomoffset so a value set by _setbottomoffset survives the rebuild.
_containerpanel.AddView((android.view.View)(_tapescroll.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_containerpanel.getWidth(),(int) (_containerpanel.getHeight()-_bottomoffset));
_tapescroll.getPanel().RemoveAllViews();
// Resetting the height to 0 makes _addlistitem start stacking rows at the top again.
_tapescroll.getPanel().setHeight((int) (0));
_tapescroll.setColor(_theme.solidColor);
{
final int step7 = 1;
// With an empty list the limit is -1 and no rows are added.
final int limit7 = (int) (_tapelines._getitemcount()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_item = _tapelines._getitem(_i);
// A category filter wins over the search text
if (_filtercategory>0) { 
if (_item._categoryid==_filtercategory) { 
_addlistitem(_i);};
 }else 
{ if (__c.Not(_searchtext.equals(""))) { 
if (_item._label.toLowerCase().contains(_searchtext.toLowerCase()) || _item._note.toLowerCase().contains(_searchtext.toLowerCase())) { 
_addlistitem(_i);};
 }else 
{ if (_currentonly) { 
// Position type 0 maps to laterColor in _getthemecolor, so current-only mode hides items whose own
// position is "later".
if (__c.Not(_item.getRelativePosition((int) (0))==0)) { 
_addlistitem(_i);
 };
 }else {
_addlistitem(_i);
 };
 };
 };
 }
};
// The scroll happens on the timer tick one second later, not here, and only when the view is not
// already at the target.
if (_scrolltoselected) { 
if (__c.Not(_tapescroll.getScrollPosition()==_scrolltarget)) { 
_scrolltimer.setEnabled(__c.True);
 };
 };
return "";
}
/**
 * Disables itself first so each enabling gives exactly one jump to _scrolltarget.
 */
public String  _timerscroll_tick() throws Exception{
_scrolltimer.setEnabled(__c.False);
_tapescroll.setScrollPosition(_scrolltarget);
return "";
}

/**
 * Records the sender for the caller and reports SubNotFound for every name, so no sub is
 * dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

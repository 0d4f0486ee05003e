/*
 * Builds and drives a modal date picker drawn over a parent panel. A dimmed overlay holds a
 * content panel with a header and a loaded layout that has separate day, month and year controls.
 * Button clicks change _selecteddate through clamping or wrapping helpers and then start a paired
 * slide animation on the matching number label. The animation-end handlers copy the incoming label
 * onto the resting one and re-check the day. _initialize must run before any other member, because
 * it creates the views, sizes them and builds animations from their measured heights. The Done
 * button hides the overlay and passes the chosen date to the caller's callback sub.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class eadateinput extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Method table shared by every instance of the class; the first instance fills it in
	 * innerInitialize and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
  
    public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _resources = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _alphapanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _layoutpanel = null;
/**
 * Object and sub name that _donebutton_click calls with the selected date; both are set from the
 * _cb and _cs arguments of _initialize.
 */
public Object _callbacktarget = null;
public String _callbacksub = "";
public anywheresoftware.b4a.objects.AnimationWrapper _animdayup = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animdaydown = null;
/**
 * True from the start of a day slide until animDay_AnimationEnd; while it is true, _labelday may
 * still show the previous value.
 */
public boolean _daytranslating = false;
public anywheresoftware.b4a.objects.AnimationWrapper _animmonthup = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animmonthdown = null;
public boolean _monthtranslating = false;
public anywheresoftware.b4a.objects.AnimationWrapper _animyearup = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animyeardown = null;
public boolean _yeartranslating = false;
public anywheresoftware.b4a.objects.PanelWrapper _paneldayinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelday = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldayhalfup = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldayhalfdown = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelyearinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelyear = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelyearhalfup = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelyearhalfdown = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmonthinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmonth = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmonthhalfup = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmonthhalfdown = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewarrowup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewarrowdown = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelday = null;
/**
 * Second day label used only during slides: it is placed one label height above or below _labelday
 * with the new value, then both move together.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelday2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyear = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyear2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyearplusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyearminusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldayplusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldayminusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyearplusten = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyearminusten = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldayplusten = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldayminusten = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonthup = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonthdown = null;
/**
 * Selected date in DateTime ticks (milliseconds); it is the single value that every shift, refresh
 * and callback reads.
 */
public long _selecteddate = 0L;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator = null;
public boolean _vibrateonclick = false;
public de.amberhome.locale.AHTranslator _translator = null;
/**
 * Starting and minimum text sizes for the big value labels and for the step buttons;
 * _setfittedtext shrinks from the first value toward the second.
 */
public int _largetextsize = 0;
public int _mintextsize = 0;
public int _buttontextsize = 0;
public int _buttonmintextsize = 0;
public boolean _toastdaynames = false;
/**
 * Multiplier on label height used as the slide distance; _initialize sets it to 1.2, so a 100 px
 * label moves 120 px.
 */
public float _scale = 0f;
/**
 * Runs for 1500 ms after the last change and then fires ToastDayName_Tick once, when day-name
 * toasts are enabled.
 */
public anywheresoftware.b4a.objects.Timer _toastdaynametimer = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _eatimeperiod = null;
/**
 * Creates the BA only on the first call for this instance, then runs class_globals so each view
 * wrapper field gets a fresh object.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.eadateinput");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
// Only a BA whose class name ends in ShellBA gets the extra CREATE event; the normal runtime skips
// it.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.eadateinput", ba);
}
}
// Runs on every call, even when ba already existed, so calling _initialize again resets all the
// fields to their defaults.
ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _alphapanel_click() throws Exception{
return "";
}
/**
 * Both day animations raise this event; it makes _labelday take the incoming value and size from
 * _labelday2, so the resting label shows the new day.
 */
public String  _animday_animationend() throws Exception{
_daytranslating = __c.False;
_labelday.setTextSize(_labelday2.getTextSize());
_labelday.setText(_labelday2.getText());
return "";
}
/**
 * Month slides move only the centre label, so this handler also refreshes the neighbouring month
 * names above and below it.
 */
public String  _animmonth_animationend() throws Exception{
_monthtranslating = __c.False;
_labelmonth.setTextSize(_labelmonth2.getTextSize());
_labelmonth.setText(_labelmonth2.getText());
_labelmonthup.setText(_dateutils._getmonthname(ba,anywheresoftware.b4a.keywords.Common.DateTime.Add(_selecteddate,(int) (0),(int) (-1),(int) (0))));
_labelmonthdown.setText(_dateutils._getmonthname(ba,anywheresoftware.b4a.keywords.Common.DateTime.Add(_selecteddate,(int) (0),(int) (1),(int) (0))));
// A month change can leave the selected day lower than the number still on the day label, for
// example when moving into a shorter month; this check catches that.
_correctdaylabel();
return "";
}
/**
 * Same swap as for the day; a new year can also change the day of month (29 February into a
 * non-leap year), so the day label is checked again.
 */
public String  _animyear_animationend() throws Exception{
_yeartranslating = __c.False;
_labelyear.setTextSize(_labelyear2.getTextSize());
_labelyear.setText(_labelyear2.getText());
_correctdaylabel();
return "";
}
// Adds days to d, clamped to the first and last day of d's month.
public long  _adddayswithinmonth(long _d,int _count) throws Exception{
// Example: d = 25 January with count 10 gives 4 February, which is past 31 January and so is
// clamped to 31 January; a count of -30 from 5 January clamps to 1 January.
long _firstday = 0L;
long _lastday = 0L;
long _new = 0L;
_firstday = _dateutils._setdate(ba,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d),(int) (1));
// One month after the 1st, minus one day, is the last day of the month, so months of 28 to 31 days
// need no table.
_lastday = anywheresoftware.b4a.keywords.Common.DateTime.Add(_firstday,(int) (0),(int) (1),(int) (-1));
_new = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),(int) (0),_count);
if (_new<_firstday) { 
_new = _firstday;};
if (_new>_lastday) { 
_new = _lastday;};
return _new;
}
// Adds months to d, wrapping back into the selected date's year.
public long  _addmonthswithinyear(long _d,int _count) throws Exception{
// The bounds come from the year of _selecteddate, not from d. Example: December with count 1 gives
// January of the next year, which is past 31 December, so one year is taken off and the result is
// January of the same year.
long _firstday = 0L;
long _lastday = 0L;
long _new = 0L;
_firstday = _dateutils._setdate(ba,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate),(int) (1),(int) (1));
_lastday = _dateutils._setdate(ba,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate),(int) (12),(int) (31));
_new = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,(int) (0),_count,(int) (0));
// Only one year is added or removed, so the wrap holds only for counts that move no more than a
// year; the callers pass only 1 or -1.
if (_new<_firstday) { 
_new = anywheresoftware.b4a.keywords.Common.DateTime.Add(_new,(int) (1),(int) (0),(int) (0));};
if (_new>_lastday) { 
_new = anywheresoftware.b4a.keywords.Common.DateTime.Add(_new,(int) (-1),(int) (0),(int) (0));};
return _new;
}
// Adds years to d, clamped to the years 1900..2100.
public long  _addyearswithinrange(long _d,int _count) throws Exception{
// The bounds keep the selected month and day in 1900 and 2100. Example: 1905 with count -10 gives
// 1895, which is before the lower bound and is replaced by the same day in 1900.
long _firstday = 0L;
long _lastday = 0L;
long _new = 0L;
_firstday = _dateutils._setdate(ba,(int) (1900),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_selecteddate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate));
_lastday = _dateutils._setdate(ba,(int) (2100),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_selecteddate),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate));
_new = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d,_count,(int) (0),(int) (0));
if (_new<_firstday) { 
_new = _firstday;};
if (_new>_lastday) { 
_new = _lastday;};
return _new;
}
/**
 * Runs through innerInitialize before _initialize's own body, so every wrapper exists before it is
 * initialised or added to a parent.
 */
public String  _class_globals() throws Exception{
_resources = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_alphapanel = new anywheresoftware.b4a.objects.PanelWrapper();
_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_layoutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_callbacktarget = new Object();
_callbacksub = "";
_animdaydown = new anywheresoftware.b4a.objects.AnimationWrapper();
_animdayup = new anywheresoftware.b4a.objects.AnimationWrapper();
_daytranslating = __c.False;
_animmonthdown = new anywheresoftware.b4a.objects.AnimationWrapper();
_animmonthup = new anywheresoftware.b4a.objects.AnimationWrapper();
_monthtranslating = __c.False;
_animyeardown = new anywheresoftware.b4a.objects.AnimationWrapper();
_animyearup = new anywheresoftware.b4a.objects.AnimationWrapper();
_yeartranslating = __c.False;
_paneldayinput = new anywheresoftware.b4a.objects.PanelWrapper();
_panelday = new anywheresoftware.b4a.objects.PanelWrapper();
_paneldayhalfup = new anywheresoftware.b4a.objects.PanelWrapper();
_paneldayhalfdown = new anywheresoftware.b4a.objects.PanelWrapper();
_panelyearinput = new anywheresoftware.b4a.objects.PanelWrapper();
_panelyear = new anywheresoftware.b4a.objects.PanelWrapper();
_panelyearhalfup = new anywheresoftware.b4a.objects.PanelWrapper();
_panelyearhalfdown = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmonthinput = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmonth = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmonthhalfup = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmonthhalfdown = new anywheresoftware.b4a.objects.PanelWrapper();
_imageviewarrowup = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewarrowdown = new anywheresoftware.b4a.objects.ImageViewWrapper();
_labelday = new anywheresoftware.b4a.objects.LabelWrapper();
_labelday2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmonth = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmonth2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyear = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyear2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyearplusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyearminusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldayplusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldayminusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyearplusten = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyearminusten = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldayplusten = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldayminusten = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmonthup = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmonthdown = new anywheresoftware.b4a.objects.LabelWrapper();
_selecteddate = 0L;
_vibrator = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrateonclick = false;
_translator = new de.amberhome.locale.AHTranslator();
// Default sizes: value labels start at 40 and may shrink to 20, step buttons start at 20 and may
// shrink to 10.
_largetextsize = (int) (40);
_mintextsize = (int) (20);
_buttontextsize = (int) (20);
_buttonmintextsize = (int) (10);
_toastdaynames = __c.False;
_scale = (float) (0);
_toastdaynametimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Reads the number shown on _labelday and slides in the true day when the label shows a larger
 * one. Example: the label shows 31 and the date is now 28 February, so 31 > 28 and _scrolldayup
 * brings in 28 from below.
 */
public String  _correctdaylabel() throws Exception{
// parseDouble needs _labelday to hold a number; every path that writes the label sets a day of
// month.
if (Double.parseDouble(_labelday.getText())>anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)) { 
_scrolldayup();
 };
return "";
}
/**
 * Event handler for the header image created with the DoneButton event name in _initialize.
 */
public String  _donebutton_click() throws Exception{
_vibrateifenabled();
// The overlay is hidden before the callback runs, so the callback sees _isshowing return false.
_hidepanel();
// Passes the date as a long tick value; the callback sub must accept one long parameter.
__c.CallSubNew2(ba,_callbacktarget,_callbacksub,_selecteddate);
return "";
}
/**
 * Vibrates for 20 ms on each button press, only when the flag passed as _v to _initialize is true.
 */
public String  _vibrateifenabled() throws Exception{
if (_vibrateonclick) { 
_vibrator.Vibrate(ba,(long) (20));};
return "";
}
public String  _hidepanel() throws Exception{
_alphapanel.setVisible(__c.False);
return "";
}
/**
 * Sets up the whole picker. _p must already have its final size, because the overlay copies its
 * width and height, and the content size is derived from the overlay. The steps run in this order:
 * store the arguments, build the overlay and content panels, load and resize the layout, add the
 * header views, build the animations, then fill the labels. The picker starts hidden; call
 * _showpanel to display it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _color,int _textcolor,String _title,anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconleft,anywheresoftware.b4a.objects.drawable.BitmapDrawable _icondone,long _date,de.amberhome.locale.AHTranslator _t,boolean _v,boolean _daynames,Object _cb,String _cs) throws Exception{
innerInitialize(_ba);
long _l = 0L;
int _headerheight = 0;
int _imgspan = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgleft = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdone = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
_parentpanel = _p;
_callbacktarget = _cb;
_callbacksub = _cs;
_l = _date;
_selecteddate = _l;
_translator = _t;
_toastdaynames = _daynames;
// Must be set before the animations below are built, because each slide distance is label height
// times this factor.
_scale = (float) (1.2);
// The event name ToastDayName connects each timer tick to _toastdayname_tick.
_toastdaynametimer.Initialize(ba,"ToastDayName",(long) (1500));
_vibrateonclick = _v;
_headerheight = __c.DipToCurrent((int) (50));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The overlay gets an event name so that taps on the dimmed area go to _alphapanel_click.
_alphapanel.Initialize(ba,"AlphaPanel");
// Black at alpha 144 of 255, so roughly 56% opaque, dims the screen behind the picker.
_cd.Initialize(__c.Colors.ARGB(144,(int) (0),(int) (0),(int) (0)),(int) (0));
_alphapanel.setBackground(_cd.getObject());
_alphapanel.setVisible(__c.False);
// The overlay fills the parent; the content placement below reads the overlay's size, so the
// overlay has to be added first.
_parentpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_contentpanel.Initialize(ba,"");
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(_color,__c.DipToCurrent((int) (0)));
_contentpanel.setBackground(_cd2.getObject());
_contentpanel.setVisible(__c.True);
// Small screens get a wider margin-free area along their longer side
if (_alphapanel.getHeight()>_alphapanel.getWidth()) { 
// Example: a 300 x 320 portrait overlay places the content at 30, 16 with a size of 240 x 288.
if (_alphapanel.getHeight()<=320) { 
_alphapanel.AddView((android.view.View)(_contentpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.05),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.9));
 }else {
_alphapanel.AddView((android.view.View)(_contentpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.8));
 };
 }else {
// In landscape only the width decides whether the screen counts as small; 320 is compared against
// the raw pixel value.
if (_alphapanel.getWidth()<=320) { 
_alphapanel.AddView((android.view.View)(_contentpanel.getObject()),(int) (_alphapanel.getWidth()*0.05),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.9),(int) (_alphapanel.getHeight()*0.8));
 }else {
_alphapanel.AddView((android.view.View)(_contentpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.8));
 };
 };
_layoutpanel.Initialize(ba,"");
_layoutpanel.setVisible(__c.True);
// The layout area sits 2 dip inside the content edges and starts below the 50 dip header, so it is
// 4 dip narrower and 4 dip plus the header shorter than the content.
_contentpanel.AddView((android.view.View)(_layoutpanel.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2))+_headerheight,_contentpanel.getWidth()-__c.DipToCurrent((int) (4)),_contentpanel.getHeight()-_headerheight-__c.DipToCurrent((int) (4)));
// Loading the layout fills the panel and label fields, so _resizepanels and everything below
// depend on it.
_layoutpanel.LoadLayout("EADateInput",ba);
// Positions are calculated from the layout panel's real size after loading, in place of the sizes
// stored in the layout file.
_resizepanels(_layoutpanel);
_labelday.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)));
_imgleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgleft.Initialize(ba,"");
_imgleft.setBitmap((android.graphics.Bitmap)(_iconleft.getBitmap()));
_imgleft.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL);
// The left icon fills the header's left square and has no event name, so it does not respond to
// taps.
_contentpanel.AddView((android.view.View)(_imgleft.getObject()),(int) (0),(int) (0),_headerheight,_headerheight);
_imgdone = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdone.Initialize(ba,"DoneButton");
_imgdone.setBitmap((android.graphics.Bitmap)(_icondone.getBitmap()));
_imgdone.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL);
_imgspan = __c.DipToCurrent((int) (2));
// The Done icon is 48 dip square and 2 dip from the top, with its left edge one header height from
// the right edge.
_contentpanel.AddView((android.view.View)(_imgdone.getObject()),_contentpanel.getWidth()-_headerheight,_imgspan,__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setColor(_color);
_lbltitle.setTextColor(_textcolor);
_lbltitle.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT);
// The title spans the gap between the two icons, so the header icons must be added before it to
// supply their left positions.
_contentpanel.AddView((android.view.View)(_lbltitle.getObject()),_imgleft.getLeft()+_headerheight,(int) (0),_imgdone.getLeft()-_imgleft.getLeft()-_headerheight,_headerheight);
_setfittedtext(_lbltitle,_title,(float) (25),(float) (10));
// Each animation is built from the label's final height, so this must come after _resizepanels. Up
// and down animations share an event name, so one AnimationEnd handler serves both directions.
_animdayup.InitializeTranslate(ba,"animDay",(float) (0),(float) (0),(float) (0),_labelday.getHeight()*_scale);
_animdayup.setDuration((long) (250));
_animdaydown.InitializeTranslate(ba,"animDay",(float) (0),(float) (0),(float) (0),(-_labelday.getHeight())*_scale);
_animdaydown.setDuration((long) (250));
_animmonthup.InitializeTranslate(ba,"animMonth",(float) (0),(float) (0),(float) (0),_labelmonth.getHeight()*_scale);
_animmonthup.setDuration((long) (250));
_animmonthdown.InitializeTranslate(ba,"animMonth",(float) (0),(float) (0),(float) (0),(-_labelmonth.getHeight())*_scale);
_animmonthdown.setDuration((long) (250));
_animyearup.InitializeTranslate(ba,"animYear",(float) (0),(float) (0),(float) (0),_labelyear.getHeight()*_scale);
_animyearup.setDuration((long) (250));
_animyeardown.InitializeTranslate(ba,"animYear",(float) (0),(float) (0),(float) (0),(-_labelyear.getHeight())*_scale);
_animyeardown.setDuration((long) (250));
// Fills every label with the fitted text for the starting date; it runs last because fitting
// measures against the final label heights.
_refreshlabels();
return "";
}
/**
 * Tapping the day value shows the day-name toast at once, even when timed day-name toasts are off.
 */
public String  _labelday_click() throws Exception{
_vibrateifenabled();
_toastdayname_tick();
return "";
}
public String  _labeldayminusone_click() throws Exception{
_shiftdayby((int) (-1));
return "";
}
public String  _labeldayminusten_click() throws Exception{
_shiftdayby((int) (-10));
return "";
}
public String  _labeldayplusone_click() throws Exception{
_shiftdayby((int) (1));
return "";
}
public String  _labeldayplusten_click() throws Exception{
_shiftdayby((int) (10));
return "";
}
/**
 * The lower month label moves forward one month and the upper one moves back one month, matching
 * the names shown on them.
 */
public String  _labelmonthdown_click() throws Exception{
_shiftmonthby((int) (1));
return "";
}
public String  _labelmonthup_click() throws Exception{
_shiftmonthby((int) (-1));
return "";
}
public String  _labelyearminusone_click() throws Exception{
_shiftyearby((int) (-1));
return "";
}
public String  _labelyearminusten_click() throws Exception{
_shiftyearby((int) (-10));
return "";
}
public String  _labelyearplusone_click() throws Exception{
_shiftyearby((int) (1));
return "";
}
public String  _labelyearplusten_click() throws Exception{
_shiftyearby((int) (10));
return "";
}
/**
 * Sets the position and size of every input view from _p's size, all in pixels with a 4 dip pad.
 * Each value panel is centred in its column, and the step buttons are placed relative to it, so
 * the order of the statements matters.
 */
public String  _resizepanels(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
int _pw = 0;
int _ph = 0;
int _pad = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _arr = null;
_pw = _p.getWidth();
_ph = _p.getHeight();
_pad = __c.DipToCurrent((int) (4));
// Portrait: day and year side by side above the month; landscape: day, month, year in one row
if (_pw<_ph) { 
_paneldayinput.setLeft(_pad);
// Portrait example: a 400 x 600 panel with a pad of 4 gives day and year columns of 194 x 294 and
// a month row 392 wide.
_paneldayinput.setWidth((int) ((_pw-_pad*3)/(double)2));
_paneldayinput.setHeight((int) ((_ph-_pad*3)/(double)2));
_paneldayinput.setTop(_pad);
_panelyearinput.setLeft(_paneldayinput.getLeft()+_paneldayinput.getWidth()+_pad);
_panelyearinput.setWidth((int) ((_pw-_pad*3)/(double)2));
_panelyearinput.setHeight((int) ((_ph-_pad*3)/(double)2));
_panelyearinput.setTop(_pad);
_panelmonthinput.setLeft(_pad);
_panelmonthinput.setWidth(_pw-_pad*2);
_panelmonthinput.setHeight((int) ((_ph-_pad*3)/(double)2));
_panelmonthinput.setTop(_paneldayinput.getTop()+_paneldayinput.getHeight()+_pad);
 }else {
_paneldayinput.setLeft(_pad);
// Landscape splits the width into 14 parts in the ratio 4:6:4. Example: (720 - 16) / 14 is about
// 50.3, so the day is 201, the month 301 and the year 201.
_paneldayinput.setWidth((int) (((_pw-_pad*4)/(double)14)*4));
_paneldayinput.setHeight(_ph-_pad*2);
_paneldayinput.setTop(_pad);
_panelmonthinput.setLeft(_paneldayinput.getLeft()+_paneldayinput.getWidth()+_pad);
_panelmonthinput.setWidth((int) (((_pw-_pad*4)/(double)14)*6));
_panelmonthinput.setHeight(_ph-_pad*2);
_panelmonthinput.setTop(_pad);
_panelyearinput.setLeft(_panelmonthinput.getLeft()+_panelmonthinput.getWidth()+_pad);
_panelyearinput.setWidth((int) (((_pw-_pad*4)/(double)14)*4));
_panelyearinput.setHeight(_ph-_pad*2);
_panelyearinput.setTop(_pad);
 };
// The value panel is 1/2.5 of its column's height and vertically centred. Example: a 294 column
// gives a 117 panel at top 88.
_panelday.setLeft((int) (0));
_panelday.setWidth(_paneldayinput.getWidth());
_panelday.setHeight((int) ((_paneldayinput.getHeight())/(double)2.5f));
_panelday.setTop((int) ((_paneldayinput.getHeight())/(double)2-_panelday.getHeight()/(double)2));
_paneldayhalfup.setTop((int) (0));
_paneldayhalfup.setLeft((int) (0));
// The half panels take 6/14 of the value panel at the top and at the bottom, leaving a 2/14 band
// in the middle. Example: a height of 140 gives a 60 upper half, a 60 lower half starting at 80,
// and a 20 band.
_paneldayhalfup.setHeight((int) ((_panelday.getHeight()/(double)14)*6));
_paneldayhalfup.setWidth(_panelday.getWidth());
_paneldayhalfdown.setTop((int) (_paneldayhalfup.getHeight()+(_panelday.getHeight()/(double)14)*2));
_paneldayhalfdown.setLeft((int) (0));
_paneldayhalfdown.setHeight((int) ((_panelday.getHeight()/(double)14)*6));
_paneldayhalfdown.setWidth(_panelday.getWidth());
_labelday.setLeft((int) (0));
_labelday.setWidth(_panelday.getWidth());
_labelday.setTop((int) (0));
_labelday.setHeight(_panelday.getHeight());
_labelday2.setLeft((int) (0));
_labelday2.setWidth(_panelday.getWidth());
_labelday2.setTop((int) (0));
_labelday2.setHeight(_panelday.getHeight());
// Two buttons share each row, with two pads of margin on each side and one pad between them, so
// each is (width - 5 pad) / 2 wide and half the value label's height.
_labeldayplusone.setWidth((int) ((_panelday.getWidth()-_pad*5)/(double)2));
_labeldayminusone.setWidth(_labeldayplusone.getWidth());
_labeldayplusten.setWidth(_labeldayplusone.getWidth());
_labeldayminusten.setWidth(_labeldayplusone.getWidth());
_labeldayplusone.setHeight((int) (_labelday.getHeight()/(double)2));
_labeldayminusone.setHeight(_labeldayplusone.getHeight());
_labeldayplusten.setHeight(_labeldayplusone.getHeight());
_labeldayminusten.setHeight(_labeldayplusone.getHeight());
// The +10 and +1 buttons sit one pad above the value panel; the -10 and -1 buttons sit one pad
// below it, in the same columns.
_labeldayplusten.setLeft(_pad*2);
_labeldayplusone.setLeft(_labeldayplusten.getLeft()+_labeldayplusten.getWidth()+_pad);
_labeldayminusten.setLeft(_labeldayplusten.getLeft());
_labeldayminusone.setLeft(_labeldayplusone.getLeft());
// The tops are derived from _panelday's top, so the panel must be placed before the buttons.
_labeldayplusten.setTop(_panelday.getTop()-_pad-_labeldayplusten.getHeight());
_labeldayplusone.setTop(_labeldayplusten.getTop());
_labeldayminusten.setTop(_panelday.getTop()+_panelday.getHeight()+_pad);
_labeldayminusone.setTop(_labeldayminusten.getTop());
_panelyear.setLeft((int) (0));
_panelyear.setWidth(_panelyearinput.getWidth());
_panelyear.setHeight((int) ((_panelyearinput.getHeight())/(double)2.5f));
_panelyear.setTop((int) (_panelyearinput.getHeight()/(double)2-_panelyear.getHeight()/(double)2));
_panelyearhalfup.setTop((int) (0));
_panelyearhalfup.setLeft((int) (0));
_panelyearhalfup.setHeight((int) ((_panelyear.getHeight()/(double)14)*6));
_panelyearhalfup.setWidth(_panelyear.getWidth());
_panelyearhalfdown.setTop((int) (_panelyearhalfup.getHeight()+(_panelyear.getHeight()/(double)14)*2));
_panelyearhalfdown.setLeft((int) (0));
_panelyearhalfdown.setHeight((int) ((_panelyear.getHeight()/(double)14)*6));
_panelyearhalfdown.setWidth(_panelyear.getWidth());
_labelyear.setLeft((int) (0));
_labelyear.setWidth(_panelyear.getWidth());
_labelyear.setTop((int) (0));
_labelyear.setHeight(_panelyear.getHeight());
_labelyear2.setLeft((int) (0));
_labelyear2.setWidth(_panelyear.getWidth());
_labelyear2.setTop((int) (0));
_labelyear2.setHeight(_panelyear.getHeight());
_labelyearplusone.setWidth((int) ((_panelyear.getWidth()-_pad*5)/(double)2));
_labelyearminusone.setWidth(_labelyearplusone.getWidth());
_labelyearplusten.setWidth(_labelyearplusone.getWidth());
_labelyearminusten.setWidth(_labelyearplusone.getWidth());
_labelyearplusone.setHeight((int) (_labelyear.getHeight()/(double)2));
_labelyearminusone.setHeight(_labelyearplusone.getHeight());
_labelyearplusten.setHeight(_labelyearplusone.getHeight());
_labelyearminusten.setHeight(_labelyearplusone.getHeight());
_labelyearplusten.setLeft(_pad*2);
_labelyearplusone.setLeft(_labelyearplusten.getLeft()+_labelyearplusten.getWidth()+_pad);
_labelyearminusten.setLeft(_labelyearplusten.getLeft());
_labelyearminusone.setLeft(_labelyearplusone.getLeft());
_labelyearplusten.setTop(_panelyear.getTop()-_pad-_labelyearplusten.getHeight());
_labelyearplusone.setTop(_labelyearplusten.getTop());
_labelyearminusten.setTop(_panelyear.getTop()+_panelyear.getHeight()+_pad);
_labelyearminusone.setTop(_labelyearminusten.getTop());
_panelmonth.setLeft((int) (0));
_panelmonth.setWidth(_panelmonthinput.getWidth());
_panelmonth.setHeight((int) ((_panelmonthinput.getHeight())/(double)2.5f));
_panelmonth.setTop((int) (_panelmonthinput.getHeight()/(double)2-_panelmonth.getHeight()/(double)2));
_panelmonthhalfup.setTop((int) (0));
_panelmonthhalfup.setLeft((int) (0));
_panelmonthhalfup.setHeight((int) ((_panelmonth.getHeight()/(double)14)*6));
_panelmonthhalfup.setWidth(_panelmonth.getWidth());
_panelmonthhalfdown.setTop((int) (_panelmonthhalfup.getHeight()+(_panelmonth.getHeight()/(double)14)*2));
_panelmonthhalfdown.setLeft((int) (0));
_panelmonthhalfdown.setHeight((int) ((_panelmonth.getHeight()/(double)14)*6));
_panelmonthhalfdown.setWidth(_panelmonth.getWidth());
_labelmonth.setLeft((int) (0));
_labelmonth.setWidth(_panelmonth.getWidth());
_labelmonth.setTop((int) (0));
_labelmonth.setHeight(_panelmonth.getHeight());
_labelmonth2.setLeft((int) (0));
_labelmonth2.setWidth(_panelmonth.getWidth());
_labelmonth2.setTop((int) (0));
_labelmonth2.setHeight(_panelmonth.getHeight());
// The month has one button above and one below instead of pairs, each the full width minus two
// pads on each side.
_labelmonthup.setWidth(_panelmonth.getWidth()-_pad*4);
_labelmonthdown.setWidth(_labelmonthup.getWidth());
_labelmonthup.setHeight((int) (_labelmonth.getHeight()/(double)2));
_labelmonthdown.setHeight(_labelmonthup.getHeight());
_labelmonthup.setLeft(_pad*2);
_labelmonthdown.setLeft(_labelmonthup.getLeft());
_labelmonthup.setTop(_panelmonth.getTop()-_pad-_labelmonthup.getHeight());
_labelmonthdown.setTop(_panelmonth.getTop()+_panelmonth.getHeight()+_pad);
// A single drawable wrapper is reused; the arrow-up bitmap is taken before the object is replaced
// with arrow-down.
_arr = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_arr.Initialize((android.graphics.Bitmap)__c.Null);
// The arrow images are looked up by name among the application's drawables.
_arr.setObject((android.graphics.drawable.BitmapDrawable)(_resources.GetApplicationDrawable("arrowup")));
_imageviewarrowup.setGravity(__c.Gravity.FILL);
_imageviewarrowup.setWidth(__c.DipToCurrent((int) (28)));
_imageviewarrowup.setHeight(__c.DipToCurrent((int) (14)));
_imageviewarrowup.setBitmap((android.graphics.Bitmap)(_arr.getBitmap()));
_arr.setObject((android.graphics.drawable.BitmapDrawable)(_resources.GetApplicationDrawable("arrowdown")));
_imageviewarrowdown.setGravity(__c.Gravity.FILL);
_imageviewarrowdown.setWidth(__c.DipToCurrent((int) (28)));
_imageviewarrowdown.setHeight(__c.DipToCurrent((int) (14)));
_imageviewarrowdown.setBitmap((android.graphics.Bitmap)(_arr.getBitmap()));
// Both arrows are 28 x 14 dip and centred on the month panel; they sit directly against the outer
// edges of the month buttons.
_imageviewarrowup.setLeft((int) (_panelmonth.getWidth()/(double)2-_imageviewarrowup.getWidth()/(double)2));
_imageviewarrowdown.setLeft(_imageviewarrowup.getLeft());
_imageviewarrowup.setTop(_labelmonthup.getTop()-_imageviewarrowup.getHeight());
_imageviewarrowdown.setTop(_labelmonthdown.getTop()+_labelmonthdown.getHeight());
return "";
}
/**
 * Rewrites every label from _selecteddate. In each group only one label is fitted, and the other
 * labels reuse its size so that they match.
 */
public String  _refreshlabels() throws Exception{
// The +10 label is fitted because it is the widest step text; the +1, -1 and -10 labels take its
// size so all four match.
_setfittedtext(_labeldayplusten,"+10",(float) (_buttontextsize),(float) (_buttonmintextsize));
_setlabeltext(_labeldayplusone,"+1",_labeldayplusten.getTextSize());
_setlabeltext(_labeldayminusone,"-1",_labeldayplusten.getTextSize());
_setlabeltext(_labeldayminusten,"-10",_labeldayplusten.getTextSize());
// Both labels of a pair get the same size and text, so the swap at animation end shows no jump.
_setfittedtext(_labelday,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)),(float) (_largetextsize),(float) (_mintextsize));
_setlabeltext(_labelday2,_labelday.getText(),_labelday.getTextSize());
_setfittedtext(_labelyearplusten,"+10",(float) (_buttontextsize),(float) (_buttonmintextsize));
_setlabeltext(_labelyearplusone,"+1",_labelyearplusten.getTextSize());
_setlabeltext(_labelyearminusone,"-1",_labelyearplusten.getTextSize());
_setlabeltext(_labelyearminusten,"-10",_labelyearplusten.getTextSize());
_setfittedtext(_labelyear,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate)),(float) (_largetextsize),(float) (_mintextsize));
_setlabeltext(_labelyear2,_labelyear.getText(),_labelyear.getTextSize());
// The month buttons show the names of the previous and next months; the lower one reuses the upper
// one's fitted size.
_setfittedtext(_labelmonthup,_dateutils._getmonthname(ba,anywheresoftware.b4a.keywords.Common.DateTime.Add(_selecteddate,(int) (0),(int) (-1),(int) (0))),(float) (_buttontextsize),(float) (_buttonmintextsize));
_setlabeltext(_labelmonthdown,_dateutils._getmonthname(ba,anywheresoftware.b4a.keywords.Common.DateTime.Add(_selecteddate,(int) (0),(int) (1),(int) (0))),_labelmonthup.getTextSize());
_setfittedtext(_labelmonth,_dateutils._getmonthname(ba,_selecteddate),(float) (_largetextsize),(float) (_mintextsize));
_setlabeltext(_labelmonth2,_labelmonth.getText(),_labelmonth.getTextSize());
return "";
}
/**
 * Brings a larger day in from above: _labelday2 is placed one height above and both labels move
 * down by height times _scale.
 */
public String  _scrolldaydown() throws Exception{
_daytranslating = __c.True;
// The text must be set before Start, because the value is read from _selecteddate, which the
// caller has already changed.
_labelday2.setTop((int) (0-_labelday.getHeight()));
_labelday2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)));
_animdayup.Start((android.view.View)(_labelday.getObject()));
_animdayup.Start((android.view.View)(_labelday2.getObject()));
return "";
}
/**
 * Mirror of _scrolldaydown: the new day starts one label height below and both labels move up.
 */
public String  _scrolldayup() throws Exception{
_daytranslating = __c.True;
_labelday2.setTop(_labelday.getHeight());
_labelday2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)));
_animdaydown.Start((android.view.View)(_labelday.getObject()));
_animdaydown.Start((android.view.View)(_labelday2.getObject()));
return "";
}
/**
 * Used for earlier months: the new name enters from above, matching the upper month button.
 */
public String  _scrollmonthdown() throws Exception{
_monthtranslating = __c.True;
_labelmonth2.setTop((int) (-_labelmonth.getHeight()));
_labelmonth2.setText(BA.ObjectToCharSequence(_dateutils._getmonthname(ba,_selecteddate)));
_animmonthup.Start((android.view.View)(_labelmonth.getObject()));
_animmonthup.Start((android.view.View)(_labelmonth2.getObject()));
return "";
}
/**
 * Used for later months: the new name enters from below.
 */
public String  _scrollmonthup() throws Exception{
_monthtranslating = __c.True;
_labelmonth2.setTop(_labelmonth.getHeight());
_labelmonth2.setText(BA.ObjectToCharSequence(_dateutils._getmonthname(ba,_selecteddate)));
_animmonthdown.Start((android.view.View)(_labelmonth.getObject()));
_animmonthdown.Start((android.view.View)(_labelmonth2.getObject()));
return "";
}
/**
 * Shown for a later year; the new number drops in from above, as with the day.
 */
public String  _scrollyeardown() throws Exception{
_yeartranslating = __c.True;
_labelyear2.setTop((int) (0-_labelyear.getHeight()));
_labelyear2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate)));
_animyearup.Start((android.view.View)(_labelyear.getObject()));
_animyearup.Start((android.view.View)(_labelyear2.getObject()));
return "";
}
/**
 * Shown for an earlier year; the new number rises from below.
 */
public String  _scrollyearup() throws Exception{
_yeartranslating = __c.True;
_labelyear2.setTop(_labelyear.getHeight());
_labelyear2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate)));
_animyeardown.Start((android.view.View)(_labelyear.getObject()));
_animyeardown.Start((android.view.View)(_labelyear2.getObject()));
return "";
}
// Shrinks the text size step by step until the text fits the label height or the minimum is reached.
public String  _setfittedtext(anywheresoftware.b4a.objects.LabelWrapper _l,String _s,float _tsize,float _tmin) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _textheight = 0;
// The height is measured for the string about to be shown, not for the label's current text, so
// the loop can run before setText.
_su = new anywheresoftware.b4a.objects.StringUtils();
_l.setTextSize(_tsize);
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_s);
// Stops once the text fits or the size reaches _tmin. Example: starting at 40 with a minimum of
// 20, text still too tall at 21 drops to 20 and stops there, even if it overflows.
while (_textheight>_l.getHeight() && _tsize>_tmin) {
_tsize = (float) (_tsize-1);
_l.setTextSize(_tsize);
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_s);
 }
;
_l.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Sets size and text with no fitting; it is used for labels that copy a size already fitted on a
 * sibling label.
 */
public String  _setlabeltext(anywheresoftware.b4a.objects.LabelWrapper _l,String _s,float _tsize) throws Exception{
_l.setTextSize(_tsize);
_l.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Replaces the date without animation and redraws all labels; it does not call the callback.
 */
public String  _setselecteddate(long _date) throws Exception{
_selecteddate = _date;
_refreshlabels();
return "";
}
/**
 * Moves the day by _a within the current month and animates the change. The toast timer is stopped
 * first and restarted at the end, so the toast appears 1.5 s after the last press.
 */
public String  _shiftdayby(int _a) throws Exception{
long _d = 0L;
_vibrateifenabled();
_toastdaynametimer.setEnabled(__c.False);
// The result stays in the same month, so month and year labels never need updating here.
_d = _adddayswithinmonth(_selecteddate,_a);
// At a month edge the clamp returns the same day, for example 31 January plus 1; no animation runs
// and the value stays the same.
if (__c.Not(_dateutils._issameday(ba,_selecteddate,_d))) { 
// If an earlier slide has not finished, its end handler has not yet copied the value, so the label
// is updated to the current day before the new slide starts from it.
if (_daytranslating) { 
_labelday.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_selecteddate)));};
_selecteddate = _d;
// Positive steps slide the new number in from above; negative steps slide it in from below.
if (_a>0) { 
_scrolldaydown();}
else {
_scrolldayup();};
 };
_restarttoasttimer();
return "";
}
/**
 * Unlike the day and year shifts there is no same-date check: a step of one month with year wrap
 * always lands on a different month.
 */
public String  _shiftmonthby(int _a) throws Exception{
long _d = 0L;
_vibrateifenabled();
_toastdaynametimer.setEnabled(__c.False);
_d = _addmonthswithinyear(_selecteddate,_a);
// The month label is set here to the name for the old date, since an unfinished slide has not
// copied it yet; the assignment must happen before _selecteddate changes.
if (_monthtranslating) { 
_labelmonth.setText(BA.ObjectToCharSequence(_dateutils._getmonthname(ba,_selecteddate)));};
_selecteddate = _d;
// The direction depends on the sign of _a here, the opposite test from the day and year code,
// because earlier months come in from above.
if (_a<0) { 
_scrollmonthdown();}
else {
_scrollmonthup();};
_restarttoasttimer();
return "";
}
/**
 * Moves the year by _a between 1900 and 2100. At a bound the clamp gives the same day, so nothing
 * changes or animates.
 */
public String  _shiftyearby(int _a) throws Exception{
long _d = 0L;
_vibrateifenabled();
_toastdaynametimer.setEnabled(__c.False);
_d = _addyearswithinrange(_selecteddate,_a);
if (__c.Not(_dateutils._issameday(ba,_selecteddate,_d))) { 
if (_yeartranslating) { 
_labelyear.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_selecteddate)));};
_selecteddate = _d;
if (_a>0) { 
_scrollyeardown();}
else {
_scrollyearup();};
 };
_restarttoasttimer();
return "";
}
/**
 * Reports the overlay's visibility, which _showpanel and _hidepanel set.
 */
public boolean  _isshowing() throws Exception{
return _alphapanel.getVisible();
}
/**
 * The timer is started only when day-name toasts were enabled in _initialize; shift methods always
 * stop it first.
 */
public String  _restarttoasttimer() throws Exception{
if (_toastdaynames) { 
_toastdaynametimer.setEnabled(__c.True);};
return "";
}
/**
 * Showing only toggles visibility; the date shown is whatever _selecteddate already holds.
 */
public String  _showpanel() throws Exception{
_alphapanel.setVisible(__c.True);
return "";
}
public String  _toastdayname_tick() throws Exception{
// The timer is stopped first, so each restart gives one toast, not one every 1.5 s.
_toastdaynametimer.setEnabled(__c.False);
// The toast text is the weekday name, a space, and the date as formatted by DateTime.Date.
__c.ToastMessageShow(_dateutils._getdayofweekname(ba,_selecteddate)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_selecteddate),__c.False);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored on the shared process BA before returning; every name returns SubNotFound.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

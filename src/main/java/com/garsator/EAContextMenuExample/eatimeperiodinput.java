package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class eatimeperiodinput extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.eatimeperiodinput");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
           
            if (ba.getClass().getName().endsWith("ShellBA")) 
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.eatimeperiodinput", ba);
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _alphapanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public Object _callbacksender = null;
public String _callbacksubname = "";
public anywheresoftware.b4a.objects.AnimationWrapper _numberslideoutanim = null;
public anywheresoftware.b4a.objects.AnimationWrapper _numberslideinanim = null;
public boolean _isanimating = false;
public anywheresoftware.b4a.objects.AnimationWrapper _periodslideoutanim = null;
public anywheresoftware.b4a.objects.AnimationWrapper _periodslideinanim = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelintervalselector = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinterval = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelnumberinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnumber2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinterval = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinterval2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelday = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweek = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelyear = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelplusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelplusten = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelminusone = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelminusten = null;
public int _currentvalue = 0;
public char _periodunit = '\u0000';
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator = null;
public boolean _vibrateenabled = false;
public de.amberhome.locale.AHTranslator _translator = null;
public int _numbermaxfontsize = 0;
public int _numberminfontsize = 0;
public int _labelmaxfontsize = 0;
public int _labelminfontsize = 0;
public b4a.example.dateutils _dateutils = null;
public eatimeperiod _timeperiod = null;
  
 public boolean  _isvisible() throws Exception{
return _alphapanel.getVisible();
}
public String  _alphapanel_click() throws Exception{
 //Block dialog clicks from passing to parent panel.
return "";
}
public String  _animnum_animationend() throws Exception{
 //Set the actual value of the amount selector.
   _isanimating = false;
_labelnumber.setTextSize((float) (_labelnumber2.getTextSize()));
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue));
_updatelabels();
return "";
}
public String  _animatenumberdown() throws Exception{
 //Block input until animation completes to avoid doubling up on the labels.
_isanimating = __c.True;
 //Move the next number to the starting point.
_labelnumber2.setTop((int) (-__c.DipToCurrent((int) (60))));
_labelnumber2.setText(BA.ObjectToCharSequence(_currentvalue));
 //Animate the labels moving from above to their default position.
_numberslideinanim.Start((android.view.View)(_labelnumber.getObject()));
_numberslideinanim.Start((android.view.View)(_labelnumber2.getObject()));
return "";
}
public String  _animatenumberup() throws Exception{
 //Block input until animation completes to avoid doubling up on the labels.
_isanimating = __c.True;
 //Move the next number to the starting point.
_labelnumber2.setTop(__c.DipToCurrent((int) (60)));
_labelnumber2.setText(BA.ObjectToCharSequence(_currentvalue));
 //Animate the labels moving from below to their default position.
_numberslideoutanim.Start((android.view.View)(_labelnumber.getObject()));
_numberslideoutanim.Start((android.view.View)(_labelnumber2.getObject()));
return "";
}
public String  _animperiod_animationend() throws Exception{
_labelinterval.setTextSize((float) (_labelinterval2.getTextSize()));
_labelinterval.setText(BA.ObjectToCharSequence(_labelinterval2.getText()));
return "";
}
public String  _animateperioddown() throws Exception{
 //Move the next number to the starting position.
_labelinterval2.setTop((int) (-__c.DipToCurrent((int) (60))));
 //Animate the interval text.
_periodslideinanim.Start((android.view.View)(_labelinterval.getObject()));
_periodslideinanim.Start((android.view.View)(_labelinterval2.getObject()));
return "";
}
public String  _animateperiodup() throws Exception{
 //Move the next number to the starting position.
_labelinterval2.setTop(__c.DipToCurrent((int) (60)));
 //Animate the interval text.
_periodslideoutanim.Start((android.view.View)(_labelinterval.getObject()));
_periodslideoutanim.Start((android.view.View)(_labelinterval2.getObject()));
return "";
}
public String  _class_globals() throws Exception{
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_alphapanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_callbacksender = new Object();
_callbacksubname = "";
_numberslideoutanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_numberslideinanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_isanimating = __c.False;
_periodslideoutanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_periodslideinanim = new anywheresoftware.b4a.objects.AnimationWrapper();
_panelintervalselector = new anywheresoftware.b4a.objects.PanelWrapper();
_panelinterval = new anywheresoftware.b4a.objects.PanelWrapper();
_panelnumberinput = new anywheresoftware.b4a.objects.PanelWrapper();
_panelnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_labelnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_labelnumber2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelinterval = new anywheresoftware.b4a.objects.LabelWrapper();
_labelinterval2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelday = new anywheresoftware.b4a.objects.LabelWrapper();
_labelweek = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmonth = new anywheresoftware.b4a.objects.LabelWrapper();
_labelyear = new anywheresoftware.b4a.objects.LabelWrapper();
_labelplusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labelplusten = new anywheresoftware.b4a.objects.LabelWrapper();
_labelminusone = new anywheresoftware.b4a.objects.LabelWrapper();
_labelminusten = new anywheresoftware.b4a.objects.LabelWrapper();
_currentvalue = (int) (0);
_periodunit = '\u0000';
_vibrator = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrateenabled = __c.False;
_translator = new de.amberhome.locale.AHTranslator();
_numbermaxfontsize = (int) (40);
_numberminfontsize = (int) (20);
_labelmaxfontsize = (int) (20);
_labelminfontsize = (int) (10);
return "";
}
public String  _donebutton_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Hide the dialog.
_hidealphapanel();
 //Return the dialog result.
__c.CallSubNew2(ba,_callbacksender,_callbacksubname,(Object)(BA.ObjectToString(_periodunit)+BA.NumberToString(_currentvalue)));
return "";
}
public String  _vibrateifenabled() throws Exception{
 //If vibrate is enabled, add the vibration.
if (_vibrateenabled) { 
_vibrator.Vibrate(ba,(long) (20));
 };
return "";
}
public String  _hidealphapanel() throws Exception{
_alphapanel.setVisible(__c.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel1,int _backgroundcolor,int _textcolor,String _windowtitle,anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconbitmap,anywheresoftware.b4a.objects.drawable.BitmapDrawable _donebuttonbitmap,String _initialvalue,de.amberhome.locale.AHTranslator _translator1,boolean _vibrate,Object _callbacksender1,String _callbacksubname1) throws Exception{
innerInitialize(_ba);
int _iconwidth = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _alphacolordrawable = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
_parentpanel = _parentpanel1;
_callbacksender = _callbacksender1;
_callbacksubname = _callbacksubname1;
 //The initial value is the unit character followed by the amount.
_currentvalue = (int) (Double.parseDouble(_initialvalue.substring((int) (1))));
_periodunit = BA.ObjectToChar(_initialvalue.substring((int) (0),(int) (1)));
_translator = _translator1;
_vibrateenabled = _vibrate;
_iconwidth = __c.DipToCurrent((int) (50));
 //Semi-transparent panel covering the parent.
_alphacolordrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_alphapanel.Initialize(ba,"AlphaPanel");
_alphacolordrawable.Initialize(__c.Colors.ARGB(144,(int) (0),(int) (0),(int) (0)),(int) (0));
_alphapanel.setBackground(_alphacolordrawable.getObject());
_alphapanel.setVisible(__c.False);
_parentpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_dialogpanel.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_backgroundcolor,__c.DipToCurrent((int) (0)));
_dialogpanel.setBackground(_cd.getObject());
_dialogpanel.setVisible(__c.True);
 //Size the dialog according to orientation and screen size.
if (_alphapanel.getHeight()>_alphapanel.getWidth()) { 
if (_alphapanel.getHeight()<=320) { 
_alphapanel.AddView((android.view.View)(_dialogpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.05),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.9));
 }else {
_alphapanel.AddView((android.view.View)(_dialogpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.8));
 };
 }else {
if (_alphapanel.getWidth()<=320) { 
_alphapanel.AddView((android.view.View)(_dialogpanel.getObject()),(int) (_alphapanel.getWidth()*0.05),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.9),(int) (_alphapanel.getHeight()*0.8));
 }else {
_alphapanel.AddView((android.view.View)(_dialogpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.8));
 };
 };
_contentpanel.Initialize(ba,"");
_contentpanel.setVisible(__c.True);
_dialogpanel.AddView((android.view.View)(_contentpanel.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2))+_iconwidth,_dialogpanel.getWidth()-__c.DipToCurrent((int) (4)),_dialogpanel.getHeight()-_iconwidth-__c.DipToCurrent((int) (4)));
_contentpanel.LoadLayout("EATimePeriodInput",ba);
_layoutviews(_contentpanel);
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue));
_updatelabels();
 //Title icon.
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv1.Initialize(ba,"");
_iv1.setBitmap((android.graphics.Bitmap)(_iconbitmap.getBitmap()));
_iv1.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL);
_dialogpanel.AddView((android.view.View)(_iv1.getObject()),(int) (0),(int) (0),_iconwidth,_iconwidth);
 //Done button.
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"DoneButton");
_iv.setBitmap((android.graphics.Bitmap)(_donebuttonbitmap.getBitmap()));
_iv.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL);
_dialogpanel.AddView((android.view.View)(_iv.getObject()),_dialogpanel.getWidth()-_iconwidth,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 //Title label between the icon and the done button.
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setColor(_backgroundcolor);
_lbltitle.setTextColor(_textcolor);
_lbltitle.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
_dialogpanel.AddView((android.view.View)(_lbltitle.getObject()),_iv1.getLeft()+_iconwidth,(int) (0),_iv.getLeft()-_iv1.getLeft()-_iconwidth,_iconwidth);
_setfittedtext(_lbltitle,_windowtitle,(float) (25),(float) (10));
_numberslideinanim.InitializeTranslate(ba,"animNum",(float) (0),(float) (0),(float) (0),(float) (110));
_numberslideinanim.setDuration((long) (250));
_numberslideoutanim.InitializeTranslate(ba,"animNum",(float) (0),(float) (0),(float) (0),(float) (-110));
_numberslideoutanim.setDuration((long) (250));
_periodslideinanim.InitializeTranslate(ba,"animPeriod",(float) (0),(float) (0),(float) (0),(float) (110));
_periodslideinanim.setDuration((long) (250));
_periodslideoutanim.InitializeTranslate(ba,"animPeriod",(float) (0),(float) (0),(float) (0),(float) (-110));
_periodslideoutanim.setDuration((long) (250));
_updatebuttonlabels();
return "";
}
public String  _labelday_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Prevent multiple clicks.
if (__c.Not(_periodunit== BA.ObjectToChar("D"))) { 
 //Set the new unit.
_periodunit = BA.ObjectToChar("D");
 //Update the period label.
_setfittedtext(_labelinterval2,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (1)],_numbermaxfontsize,_numberminfontsize);
 //Animate the period label change.
_animateperiodup();
 };
return "";
}
public String  _labelminusone_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Decrement the value.
_currentvalue = (int) (_currentvalue-1);
 //Check for upper and lower limits and update the label if necessary.
if (__c.Not(_isatmin())) { 
 //Check if an animation is running to avoid jump
if (_isanimating==__c.True) { 
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue+1));
 };
 //Animate the labels with the value decrementing.
_animatenumberup();
 };
return "";
}
public String  _labelminusten_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Decrement the value.
_currentvalue = (int) (_currentvalue-10);
 //Check for upper and lower limits and update the label if necessary.
if (__c.Not(_isatmin())) { 
 //Check if an animation is running to avoid jump
if (_isanimating==__c.True) { 
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue+10));
 };
 //Animate the labels with the value decrementing.
_animatenumberup();
 };
return "";
}
public String  _labelmonth_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Prevent multiple clicks.
if (__c.Not(_periodunit== BA.ObjectToChar("M"))) { 
 //Set the new unit.
_periodunit = BA.ObjectToChar("M");
 //Update the period label.
_setfittedtext(_labelinterval2,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (3)],_numbermaxfontsize,_numberminfontsize);
 //Animate the period label change.
_animateperioddown();
 };
return "";
}
public String  _labelplusone_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Increment the value.
_currentvalue = (int) (_currentvalue+1);
 //Check for upper and lower limits and update the label if necessary.
if (__c.Not(_isatmax())) { 
 //Check if an animation is running to avoid jump
if (_isanimating==__c.True) { 
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue-1));
 };
 //Animate the labels with the value incrementing.
_animatenumberdown();
 };
return "";
}
public String  _labelplusten_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Increment the value.
_currentvalue = (int) (_currentvalue+10);
 //Check for upper and lower limits and update the label if necessary.
if (__c.Not(_isatmax())) { 
 //Check if an animation is running to avoid jump
if (_isanimating==__c.True) { 
_labelnumber.setText(BA.ObjectToCharSequence(_currentvalue-10));
 };
 //Animate the labels with the value incrementing.
_animatenumberdown();
 };
return "";
}
public String  _labelweek_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Prevent multiple clicks.
if (__c.Not(_periodunit== BA.ObjectToChar("W"))) { 
 //Set the new unit.
_periodunit = BA.ObjectToChar("W");
 //Update the period label.
_setfittedtext(_labelinterval2,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (2)],_numbermaxfontsize,_numberminfontsize);
 //Animate the period label change.
_animateperiodup();
 };
return "";
}
public String  _labelyear_click() throws Exception{
 //Vibrate on click.
_vibrateifenabled();
 //Prevent multiple clicks.
if (__c.Not(_periodunit== BA.ObjectToChar("Y"))) { 
 //Set the new unit.
_periodunit = BA.ObjectToChar("Y");
 //Update the period label.
_setfittedtext(_labelinterval2,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (4)],_numbermaxfontsize,_numberminfontsize);
 //Animate the period label change.
_animateperioddown();
 };
return "";
}
public boolean  _isatmax() throws Exception{
 //Don't let the value overrun.
if (_currentvalue>100) { 
_currentvalue = (int) (100);};
 //Check if number 2 already shows the maximum.
if (_labelnumber2.getText().equals(BA.NumberToString(100))) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
public boolean  _isatmin() throws Exception{
 //Don't let the value overrun.
if (_currentvalue<0) { 
_currentvalue = (int) (0);};
 //Check if number 2 already shows the minimum.
if (_labelnumber2.getText().equals(BA.NumberToString(0))) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
public String  _layoutviews(anywheresoftware.b4a.objects.PanelWrapper _viewpanel) throws Exception{
int _width = 0;
int _height = 0;
 //Layout the views according to orientation (Vertical or Horizontal);
_panelnumberinput.setLeft(__c.DipToCurrent((int) (4)));
_width = _viewpanel.getWidth();
_height = _viewpanel.getHeight();
if (_width<_height) { 
 //Vertical orientation.
_panelnumberinput.setTop((int) (((_height-(_panelnumberinput.getHeight()*2))/(double)3)));
_panelnumberinput.setWidth(_width-__c.DipToCurrent((int) (10)));
_panelintervalselector.setLeft(_panelnumberinput.getLeft());
_panelintervalselector.setTop((int) (0+_panelnumberinput.getTop()+_panelnumberinput.getHeight()+((_height-(_panelnumberinput.getHeight()*2))/(double)3)));
 }else {
 //Horizontal orientation.
_panelnumberinput.setTop((int) (_height/(double)2-(_panelnumberinput.getHeight()/(double)2)));
_panelnumberinput.setWidth((int) ((_width-__c.DipToCurrent((int) (10)))/(double)2));
_panelintervalselector.setLeft(_panelnumberinput.getLeft()+_panelnumberinput.getWidth()+__c.DipToCurrent((int) (2)));
_panelintervalselector.setTop(_panelnumberinput.getTop());
 };
 //Set the layout for the interval selector panel.
_panelintervalselector.setWidth(_panelnumberinput.getWidth());
 //Lay out the number controls.
_panelnumber.setLeft(__c.DipToCurrent((int) (0)));
_panelnumber.setWidth(_panelnumberinput.getWidth());
_panelnumber.setTop((int) (_labelplusten.getTop()+_labelplusten.getHeight()+__c.DipToCurrent((int) (6))));
_labelnumber.setWidth(_panelnumber.getWidth());
_labelnumber2.setWidth(_labelnumber.getWidth());
_labelplusten.setLeft(__c.DipToCurrent((int) (6)));
_labelplusten.setWidth((int) (0.5*(_panelnumber.getWidth()-__c.DipToCurrent((int) (14)))));
_labelplusone.setLeft(_labelplusten.getLeft()+_labelplusten.getWidth()+__c.DipToCurrent((int) (2)));
_labelplusone.setWidth(_labelplusten.getWidth());
_labelminusten.setLeft(_labelplusten.getLeft());
_labelminusten.setWidth(_labelplusten.getWidth());
_labelminusone.setLeft(_labelplusone.getLeft());
_labelminusone.setWidth(_labelplusone.getWidth());
 //Lay out the interval selector controls.
_panelinterval.setLeft(__c.DipToCurrent((int) (0)));
_panelinterval.setWidth(_panelintervalselector.getWidth());
_panelinterval.setTop((int) (_labelyear.getTop()+_labelyear.getHeight()+__c.DipToCurrent((int) (6))));
_labelyear.setLeft(__c.DipToCurrent((int) (6)));
_labelyear.setWidth((int) (0.5*(_panelinterval.getWidth()-__c.DipToCurrent((int) (14)))));
_labelmonth.setLeft(_labelyear.getLeft()+_labelyear.getWidth()+__c.DipToCurrent((int) (2)));
_labelmonth.setWidth(_labelyear.getWidth());
_labelweek.setLeft(_labelyear.getLeft());
_labelweek.setWidth(_labelyear.getWidth());
_labelday.setLeft(_labelmonth.getLeft());
_labelday.setWidth(_labelmonth.getWidth());
 //Set the interval label widths.
_labelinterval.setWidth(_panelinterval.getWidth());
_labelinterval2.setWidth(_labelinterval.getWidth());
return "";
}
public String  _updatelabels() throws Exception{
 //Update the interval labels.
_setfittedtext(_labelday,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (1)],_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelweek,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (2)],_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelmonth,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (3)],_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelyear,_timeperiod._getunitnames(ba,_currentvalue,_translator,"ItIs")[(int) (4)],_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelinterval,_timeperiod._getunitname(ba,_periodunit,_currentvalue,_translator,"ItIs"),_numbermaxfontsize,_numberminfontsize);
return "";
}
public String  _setfittedtext(anywheresoftware.b4a.objects.LabelWrapper _lb,String _txt,float _maxfontsize,float _minfontsize) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _h = 0;
 //Set the text and draw at the largest font size that will fit the label.
_su = new anywheresoftware.b4a.objects.StringUtils();
_lb.setTextSize(_maxfontsize);
_h = 0;
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_txt);
 //Shrink the font one step at a time until the text fits or the minimum is reached.
while (_h>_lb.getHeight() && _maxfontsize>_minfontsize) {
_maxfontsize = (float) (_maxfontsize-1);
_lb.setTextSize(_maxfontsize);
 //Measure the text height.
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),_txt);
 }
;
 //Draw the label.
_lb.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _setvalue(String _value) throws Exception{
 //Update the values.
_currentvalue = (int) (Double.parseDouble(_value.substring((int) (1))));
_periodunit = BA.ObjectToChar(_value.substring((int) (0),(int) (1)));
_updatebuttonlabels();
 //Set the labels.
_updatelabels();
return "";
}
public String  _updatebuttonlabels() throws Exception{
 //Update the button text.
_setfittedtext(_labelplusone,"+1",_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelplusten,"+10",_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelminusone,"-1",_labelmaxfontsize,_labelminfontsize);
_setfittedtext(_labelminusten,"-10",_labelmaxfontsize,_labelminfontsize);
 //Update the number labels.
_setfittedtext(_labelnumber,BA.NumberToString(_currentvalue),_numbermaxfontsize,_numberminfontsize);
_setfittedtext(_labelnumber2,BA.NumberToString(_currentvalue),_numbermaxfontsize,_numberminfontsize);
return "";
}
public String  _showalphapanel() throws Exception{
 //Show the dialog.
_alphapanel.setVisible(__c.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

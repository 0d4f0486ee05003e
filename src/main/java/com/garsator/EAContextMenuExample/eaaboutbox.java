/*
 * Builds a modal about box over a parent panel: a semi-transparent overlay fills the parent, and a
 * centered box loaded from the "EAAboutBox" layout sits inside it. _initialize must be called
 * first, and its parameters fill the logo, texts and the two button images. _showalphapanel and
 * _hidealphapanel then toggle the overlay. Clicking either button hides the overlay and calls back
 * the stored target sub with 1 or 2. Clicking the overlay itself only hides it.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class eaaboutbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so all instances share one sub table, which the first instance through
	 * innerInitialize fills.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call, so later calls reuse it and skip the
	 * CREATE event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.eaaboutbox");
            if (htSubs == null) {
			    ba.loadHtSubs(this.getClass());
			    htSubs = ba.htSubs;
            }
            
            // CREATE is raised only when the BA's runtime class name ends in ShellBA.
            if (ba.getClass().getName().endsWith("ShellBA")) {
            	ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.eaaboutbox", ba);
                
            }
		}
        // Runs on every call, even when ba already exists, and replaces every view field with a
        // fresh wrapper.
        ba.raiseEvent2(null, true, "class_globals", false);
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _alphapanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _aboutboxpanel = null;
public Object _eventtarget = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelaboutbox = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewfirstbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewlogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewsecondbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelappname = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcopyright = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfirst = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsecond = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelversion = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _timeperiod = null;
/**
 * A click that reaches the overlay dismisses the box without calling back the target.
 */
public String  _alphapanel_click() throws Exception{
_hidealphapanel();
return "";
}
public String  _class_globals() throws Exception{
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_alphapanel = new anywheresoftware.b4a.objects.PanelWrapper();
_aboutboxpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_eventtarget = new Object();
_eventname = "";
_panelaboutbox = new anywheresoftware.b4a.objects.PanelWrapper();
_imageviewfirstbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewsecondbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_labelappname = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcopyright = new anywheresoftware.b4a.objects.LabelWrapper();
_labelfirst = new anywheresoftware.b4a.objects.LabelWrapper();
_labelsecond = new anywheresoftware.b4a.objects.LabelWrapper();
_labelversion = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _hidealphapanel() throws Exception{
_alphapanel.setVisible(__c.False);
return "";
}
public String  _imageviewfirstbutton_click() throws Exception{
_hidealphapanel();
// Passes 1 to the callback. _imageviewsecondbutton_click passes 2, so the target can tell the
// buttons apart by that number.
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(1));
return "";
}
public String  _imageviewsecondbutton_click() throws Exception{
_hidealphapanel();
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(2));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,String _appname,anywheresoftware.b4a.objects.drawable.BitmapDrawable _logoimage,String _version,String _firsttext,anywheresoftware.b4a.objects.drawable.BitmapDrawable _firstbuttonimage,String _secondtext,anywheresoftware.b4a.objects.drawable.BitmapDrawable _secondbuttonimage,String _copyright,Object _targetobject,String _callbackevent) throws Exception{
// Must come before the assignments below, because the class_globals run inside it would otherwise
// overwrite them.
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_parentpanel = _parent;
_eventtarget = _targetobject;
_eventname = _callbackevent;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Semi-transparent overlay that covers the parent and closes the box when clicked
_alphapanel.Initialize(ba,"AlphaPanel");
_cd.Initialize(__c.Colors.ARGB((int) (0x90),(int) (00),(int) (00),(int) (00)),(int) (00));
_alphapanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_alphapanel.setVisible(__c.False);
_parentpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_aboutboxpanel.Initialize(ba,"");
_aboutboxpanel.setVisible(__c.True);
// Added at zero size because the real size is known only after the layout loads.
_alphapanel.AddView((android.view.View)(_aboutboxpanel.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// Loading the layout binds _panelaboutbox and the image and label fields, so the size reads and
// setters below need it first.
_aboutboxpanel.LoadLayout("EAAboutBox",ba);
_aboutboxpanel.setWidth(_panelaboutbox.getWidth());
_aboutboxpanel.setHeight(_panelaboutbox.getHeight());
// Center the box inside the parent
_aboutboxpanel.setLeft((int) (_parentpanel.getWidth()/(double)2-_aboutboxpanel.getWidth()/(double)2));
_aboutboxpanel.setTop((int) (_parentpanel.getHeight()/(double)2-_aboutboxpanel.getHeight()/(double)2));
_imageviewfirstbutton.setBitmap(_firstbuttonimage.getBitmap());
_imageviewlogo.setBitmap(_logoimage.getBitmap());
_imageviewsecondbutton.setBitmap(_secondbuttonimage.getBitmap());
_labelappname.setText(_appname);
_labelcopyright.setText(_copyright);
_labelfirst.setText(_firsttext);
_labelsecond.setText(_secondtext);
_labelversion.setText(_version);
return "";
}
public boolean  _isalphapanelvisible() throws Exception{
return _alphapanel.getVisible();
}
public String  _showalphapanel() throws Exception{
_alphapanel.setVisible(__c.True);
// Bringing the overlay to the front keeps it above views added to the parent after _initialize.
_alphapanel.BringToFront();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and answers SubNotFound, so this delegate resolves no sub by name itself.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Holds one theme's colours, corner radii, optional asset image name and pictogram suffix as
 * public fields, and turns them into background drawables for views. _class_globals sets the
 * defaults: zero colours and radii, empty strings, and new two-element colour arrays. Each
 * gradient builder makes a new top-to-bottom GradientDrawable from one colour array and one
 * radius. Field drawables use fieldCornerRadius, while normal and pressed backgrounds use
 * cornerRadius. The two state-list builders call these builders when they run, so a state list
 * shows the field values as they were at that moment.
 */
package com.garsator.loonglelite;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Wrapper for one theme's colours, corner radii, texture image and pictogram suffix, which builds
 * the background drawables for views.
 */
public class themeitemclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled from this class only when the first
     * instance initializes, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      // The BA is built once per instance; on a repeat call this block is skipped and only the
      // class_globals event below is raised again.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.garsator.loonglelite.themeitemclass");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
          // The CREATE event is raised only when the BA is a ShellBA, not on a normal run.
          if (ba.getClass().getName().endsWith("ShellBA")) {
              ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.themeitemclass", ba);
          }
      }
      ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public String themeKey = "";
public int laterColor = 0;
public int currentColor = 0;
public int soonColor = 0;
public int overdueColor = 0;
public int solidColor = 0;
public int[] normalColors = null;
public int[] pressedColors = null;
public int textColor = 0;
public int cornerRadius = 0;
public int separatorHeight = 0;
public int[] separatorColors = null;
/**
 * An empty string selects the gradient branch of the background builders; any other value is an
 * asset file name without its ".png" extension.
 */
public String imageName = "";
public int backgroundColor = 0;
public int[] defaultColors = null;
public int[] enabledColors = null;
public int[] disabledColors = null;
public int[] focusedColors = null;
public int paddingTop = 0;
public int fieldCornerRadius = 0;
public String pictoSuffix = "";
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _eatimeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.loonglesvc _loonglesvc = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetservice = null;
public String  _class_globals() throws Exception{
themeKey = "";
laterColor = 0;
currentColor = 0;
soonColor = 0;
overdueColor = 0;
solidColor = 0;
// Each colour array holds two ARGB colours, top then bottom, for the TOP_BOTTOM gradients; a
// left-over 0 entry is fully transparent.
normalColors = new int[2];
pressedColors = new int[2];
textColor = 0;
cornerRadius = 0;
separatorHeight = 0;
separatorColors = new int[2];
imageName = "";
backgroundColor = 0;
defaultColors = new int[2];
enabledColors = new int[2];
disabledColors = new int[2];
focusedColors = new int[2];
paddingTop = 0;
fieldCornerRadius = 0;
pictoSuffix = "";
return "";
}
/**
 * Android checks the entries in the order they were added and uses the first match. Disabled comes
 * first, so a disabled view never shows the pressed look. Pressed comes before enabled, so a
 * pressed, enabled view shows the focusedColors gradient rather than enabledColors. Each call
 * builds new gradients from the current field values.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _getfielddrawable() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelist = null;
_statelist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_statelist.Initialize();
 // a negative state id matches when the view is not enabled
_statelist.AddState(-android.R.attr.state_enabled, (Drawable) _getdisabledgradient());
_statelist.AddState(android.R.attr.state_pressed, (Drawable) _getselectedgradient());
_statelist.AddState(android.R.attr.state_enabled, (Drawable) _getenabledgradient());
// Used for any state list entry that none of the three rules above matched; it reuses the disabled
// look.
_statelist.AddCatchAllState((Drawable) _getdisabledgradient());
return _statelist;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Plain fill with backgroundColor; the radius of 0 dip gives square corners.
 */
public Object  _getcolordrawable() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(backgroundColor,__c.DipToCurrent((int) (0)));
return _cd.getObject();
}
/**
 * Same shape as _getnormalbackground but with defaultColors and fieldCornerRadius; in the image
 * branch neither the colours nor the radius are used.
 */
public Object  _getdefaultbackground() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _customimage = null;
 // without an image name a gradient is used, otherwise the asset "<name>.png"
if ((imageName).equals("")) { 
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// With TOP_BOTTOM, index 0 of the array is painted at the top edge and index 1 at the bottom edge.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),defaultColors);
_gd.setCornerRadius((float) (fieldCornerRadius));
return _gd.getObject();
 } else {
_customimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The bitmap is loaded from the assets folder on every call, so each call returns a new drawable.
_customimage.Initialize(__c.LoadBitmap(__c.File.getDirAssets(),imageName+".png").getObject());
_customimage.setGravity(__c.Gravity.FILL);
return _customimage.getObject();
 }
}
/**
 * Shown for a disabled field and also as the field drawable's catch-all entry.
 */
public Object  _getdisabledgradient() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),disabledColors);
_gd.setCornerRadius((float) (fieldCornerRadius));
return _gd.getObject();
}
/**
 * Used as the non-pressed look of _getpressedstatedrawable; when imageName is set, the image
 * replaces the normalColors gradient and its corners stay square.
 */
public Object  _getnormalbackground() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _customimage = null;
 // without an image name a gradient is used, otherwise the asset "<name>.png"
if ((imageName).equals("")) { 
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),normalColors);
_gd.setCornerRadius((float) (cornerRadius));
return _gd.getObject();
 } else {
_customimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_customimage.Initialize(__c.LoadBitmap(__c.File.getDirAssets(),imageName+".png").getObject());
_customimage.setGravity(__c.Gravity.FILL);
return _customimage.getObject();
 }
}
/**
 * Gradient for the pressed entry of _getpressedstatedrawable, rounded with cornerRadius to match
 * the normal background.
 */
public Object  _getpressedgradient() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),pressedColors);
_gd.setCornerRadius((float) (cornerRadius));
return _gd.getObject();
}
public Object  _getenabledgradient() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),enabledColors);
_gd.setCornerRadius((float) (fieldCornerRadius));
return _gd.getObject();
}
/**
 * A pressed view gets the pressedColors gradient, and every other state falls back to the normal
 * background, which is the image when imageName is set.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _getpressedstatedrawable() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelist = null;
_statelist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_statelist.Initialize();
_statelist.AddState(android.R.attr.state_pressed, (Drawable) _getpressedgradient());
_statelist.AddCatchAllState((Drawable) _getnormalbackground());
return _statelist;
}
/**
 * Always returns the default typeface.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper  getDefaultTypeface() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Wraps the platform's default Typeface in a new wrapper on each call.
_tf = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(_tf, __c.Typeface.DEFAULT);
return _tf;
}
/**
 * Despite its name, this gradient is built from focusedColors; it is the pressed entry of
 * _getfielddrawable.
 */
public Object  _getselectedgradient() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),focusedColors);
_gd.setCornerRadius((float) (fieldCornerRadius));
return _gd.getObject();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender on the shared process BA, then reports SubNotFound for every name, so lookups
// by name never run this class's methods through here.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Holds one stateless helper that sets a view's background from a drawable resource chosen by name
 * at runtime. `getObject` always throws, because the module has no instance to return.
 */
package com.garsator.loonglelite;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class ninepatch {
	private static ninepatch mostCurrent = new ninepatch();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils dateUtils = null;
public com.garsator.EAContextMenuExample.eatimeperiod timePeriod = null;
public com.garsator.loonglelite.main mainModule = null;
public com.garsator.loonglelite.showitem showItemModule = null;
public com.garsator.loonglelite.database databaseModule = null;
public com.garsator.loonglelite.categories categoriesModule = null;
public com.garsator.loonglelite.functions functionsModule = null;
public com.garsator.loonglelite.settings settingsModule = null;
public com.garsator.loonglelite.loonglesvc loonglesvcModule = null;
public com.garsator.loonglelite.midnightservice midnightserviceModule = null;
public com.garsator.loonglelite.statemanager statemanagerModule = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc widgetsvcModule = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads the app package name from BA, forms "<package>.R$drawable", and reads the static field
 * named `_gid` there to get the int resource id. That id is then passed to
 * `Resources.getDrawable`.
 */
public static String  _setbackgroundfromresource(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _gid) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// resource id of the named drawable from the app's R class
_resid = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_gid)));
// The context comes from `processBA` when the given BA has one, and from the given BA otherwise.
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
// The id is passed as text together with the type name "java.lang.int", so that `RunMethod2` calls
// the int-parameter overload of `getDrawable`.
_view.setBackground((Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
return "";
}
}

/*
 * Caches the settings as one java.util.Properties table, loaded lazily from settings.properties in
 * the app's files folder. Every read and write goes through _load, and each _setsetting writes the
 * whole table back at once. The screen name saved on pause is an ordinary setting under the key
 * screenName, which _schedulestatecheck compares against. _process_globals drops the cache, so the
 * next call reads the file again.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Keeps the app's settings and screen state as strings in one key=value file in the internal
 * folder, so they survive a restart. The file is read on first use and written on every change.
 */
public class statemanager {
private static statemanager mostCurrent = new statemanager();
/**
 * Null until the first _load. After that, every caller in the process shares this one table until
 * _process_globals resets it.
 */
private static java.util.Properties _store = null;
public anywheresoftware.b4a.keywords.Common __c = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
private static java.io.File _storefile(BA _ba) {
return new java.io.File(_ba.context.getFilesDir(),"settings.properties");
}
/**
 * Reads the file only once per process, and after that the same object answers every call. Edits
 * made to the file by other code therefore stay unseen until _store is reset.
 */
private static java.util.Properties _load(BA _ba) throws Exception{
if (_store == null) {
_store = new java.util.Properties();
java.io.File _f = _storefile(_ba);
// A missing file means nothing was saved yet: the table stays empty and every lookup returns its
// default.
if (_f.exists()) {
try (java.io.InputStream _in = new java.io.FileInputStream(_f)) {
_store.load(_in);
}
}
}
return _store;
}
public static String  _getsetting(BA _ba,String _key) throws Exception{
return _getsetting(_ba,_key,"");
}
public static String  _getsetting(BA _ba,String _key,String _defaultvalue) throws Exception{
return _load(_ba).getProperty(_key,_defaultvalue);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_load(_ba).setProperty(_key,_value);
// Saving straight after each change keeps the file equal to the cache. Properties.store rewrites
// every key, not only the changed one.
return _savesettings(_ba);
}
public static String  _savesettings(BA _ba) throws Exception{
try (java.io.OutputStream _out = new java.io.FileOutputStream(_storefile(_ba))) {
_load(_ba).store(_out,null);
}
return "";
}
public static String  _setscreenname(BA _ba,String _name) throws Exception{
return _setsetting(_ba,"screenName",_name);
}
// Remembers which screen was paused, for _schedulestatecheck.
public static String  _savestateonpause(BA _ba,ActivityWrapper _activity,String _name) throws Exception{
return _setscreenname(_ba,_name);
}
// True while the state saved on pause belongs to this screen.
public static boolean  _schedulestatecheck(BA _ba,ActivityWrapper _activity,String _name,int _minutes) throws Exception{
// Compares against the name last written by _setscreenname. If no screen has paused yet, or
// another screen has paused since, the result is false.
return _name.equals(_getsetting(_ba,"screenName",""));
}
public static String  _process_globals() throws Exception{
// Runs when the process starts, so the first call afterwards rereads the file.
_store = null;
return "";
}
}

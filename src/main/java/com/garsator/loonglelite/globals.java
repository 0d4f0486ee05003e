/*
 * Holds the process-wide shared state of the app: the theme and tapeline objects, the current
 * tapeline index and view flag, the translator, the cached day value and the phone and resource
 * helpers. _process_globals creates these objects and resets the flags, so it has to run before
 * any other code reads them.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eatimeperiod;

import de.amberhome.locale.AHTranslator;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class globals {
    /**
     * A private instance reached only through static-style assignments in _process_globals; the
     * instance fields of other modules declared below are never filled here and stay null.
     */
    private static globals mostCurrent = new globals();

	public Common __c = null;
	public static themesclass _themes = null;
	public static tapelineitemclass _tapelineitem = null;
	public static int _tapelineindex = 0;
	public static tapelinesclass _tapelines = null;
	public static boolean _currentonlyview = false;
	public static AHTranslator _translator = null;
	public static long _today = 0L;
	public static boolean _isnewitem = false;
	public static Phone _phone = null;
	public static AndroidResources _androidresources = null;
	public dateutils _dateutils = null;
	public eatimeperiod _timeperiod = null;
	public main _main = null;
	public showitem _showitem = null;
	public ninepatch _ninepatch = null;
	public database _database = null;
	public categories _categories = null;
	public functions _functions = null;
	public settings _settings = null;
	public loonglesvc _loonglesvc = null;
	public midnightservice _midnightservice = null;
	public statemanager _statemanager = null;
	public widgetsvc _widgetsvc = null;

/**
 * The module has no instance to hand out, so any caller asking for one gets an exception instead
 * of null.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Each call builds new objects, so a second call discards any tapelines, translator setup or
  * theme state built up since the first one.
  */
 public static String  _process_globals() throws Exception{
mostCurrent._themes = new com.garsator.loonglelite.themesclass();
mostCurrent._tapelineitem = new com.garsator.loonglelite.tapelineitemclass();
_tapelineindex = 0;
mostCurrent._tapelines = new com.garsator.loonglelite.tapelinesclass();
_currentonlyview = false;
mostCurrent._translator = new de.amberhome.locale.AHTranslator();
_today = 0L;
_isnewitem = false;
_phone = new anywheresoftware.b4a.phone.Phone();
_androidresources = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
return "";
}
}

/*
 * Keeps the tape-line items in a key-value store as one list of strings, and seeds the category
 * list. _encodeitem flattens each item into eight "__"-separated fields, escaping its text with
 * _escapetext. _loaditems splits those lines back into items for the globals' tape lines, sorts
 * them, and adds a default item when none exist. _saveitems and _persistitemsandrefreshwidget both
 * wipe the store, write the whole list under the key "tapelineitemstringslist" and close it.
 * _process_globals must create the shared store before _initstore can open it.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.keyvaluestore;

public class database {
/**
 * Static instance through which every method reaches the globals, main, functions, statemanager
 * and categories modules.
 */
private static database mostCurrent = new database();
/**
 * Shared store, created in _process_globals and opened by _initstore before each load or save; the
 * save paths close it after writing.
 */
public static keyvaluestore _loongledb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _eatimeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.loonglesvc _loonglesvc = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetsvc = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static List  _encodetapelineitems(BA _ba) throws Exception{
List _itemsaslist = null;
_itemsaslist = new List();
_itemsaslist.Initialize();
// Builds one encoded string per item, in tape-line order; this list is what
// _persistitemsandrefreshwidget stores.
BA.IterableList _tapeitems = mostCurrent._globals._tapelines._getitems();
final int _size = _tapeitems.getSize();
for (int _i = 0; _i < _size; _i++) {
_itemsaslist.Add((Object)(_encodeitem(_ba,(tapelineitemclass)(_tapeitems.Get(_i)))));
}
return _itemsaslist;
}
// In label and note "^" is stored as "^c" and an underscore that another one or the end follows
// as "^u", so no text holds or ends a "__".
public static String  _escapetext(BA _ba,String _text) throws Exception{
// Only underscores that end the text or precede another underscore are escaped, because a leading
// one still splits off correctly: "x" + "__" + "_y" gives "x___y", and splitting on the leftmost
// "__" yields "x" and "_y". Example: "a__b_" becomes "a^u_b^u". Escaping "^" first keeps a real
// "^u" in the text from being read as an escape.
return _text.replace("^","^c").replaceAll("_(?=_|$)","^u");
}
public static String  _unescapetext(BA _ba,String _text) throws Exception{
// "^u" is undone before "^c" so that text "^u", stored as "^cu", comes back unchanged: the first
// replace finds nothing and the second gives "^u".
return _text.replace("^u","_").replace("^c","^");
}
// Fields are joined with "__"; line breaks in the note are stored as "^^".
public static String  _encodeitem(BA _ba,tapelineitemclass _item) throws Exception{
String _thestring = "";
_thestring = _escapetext(_ba,_item._label)+"__";
// The note is escaped before line breaks become "^^". Every user "^" is already "^c", so the
// escaped text holds no "^^" of its own, and _loaditems can turn every "^^" back into a line
// break.
_thestring = _thestring+_escapetext(_ba,_item._note).replace(Common.CRLF,"^^")+"__";
// Numbers are written with NumberToString; _loaditems parses them back with Double.parseDouble and
// casts them.
_thestring = _thestring+BA.NumberToString(_item._categoryid)+"__";
_thestring = _thestring+BA.NumberToString(_item._startdate)+"__";
_thestring = _thestring+BA.NumberToString(_item._basedate)+"__";
// The repeat and notify periods are written unescaped; they hold period strings such as "D14" and
// "W1", as in the default item.
_thestring = _thestring+_item._repeatperiod+"__";
_thestring = _thestring+_item._notifyperiod+"__";
_thestring = _thestring+BA.NumberToString(_item._iconnumber);
return (_thestring);
}
public static String  _initstore(BA _ba) throws Exception{
BA _ba2 = null;
// Uses the process BA when the caller's BA has one, and otherwise the caller's own BA; the items
// are initialized with the same choice.
_ba2 = _ba.processBA == null ? _ba : _ba.processBA;
// Opens the "loongledb" store in the internal folder, and is called again on every load and save.
_loongledb._initialize(_ba2,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"loongledb");
return "";
}
public static String  _loaditems(BA _ba) throws Exception{
List _itemsaslist = null;
String[] _data = null;
tapelineitemclass _item = null;
String _thestring = "";
_initstore(_ba);
// Clearing first makes a reload replace the items rather than append to them; _saveitems relies on
// this when it reloads.
mostCurrent._globals._tapelines.clearItems();
_itemsaslist = new List();
_itemsaslist.Initialize();
_itemsaslist.setObject((java.util.List)(_loongledb._getobject("tapelineitemstringslist")));
// Skips parsing when the store gave back no list, which leaves the tape lines empty and leads to
// the default item below.
if (_itemsaslist.IsInitialized()) { 
final int _size = _itemsaslist.getSize();
for (int _i = 0; _i < _size; _i++) {
String _line = BA.ObjectToString(_itemsaslist.Get(_i));
// Each line must split into at least eight parts; _encodeitem keeps "__" out of the text fields.
_data = Regex.Split("__",_line);
_item = new tapelineitemclass();
_item._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_item._label = _unescapetext(_ba,_data[(int) (0)]);
_thestring = _data[(int) (1)];
// This reverses the escapes from _encodeitem, line breaks first.
_thestring = _unescapetext(_ba,_thestring.replace("^^",Common.CRLF));
_item._note = _thestring;
// Parsing as a double and then casting accepts both "5" and "5.0" as 5; a field that is not a
// number throws NumberFormatException and ends the load.
_item._categoryid = (int) (Double.parseDouble(_data[(int) (2)]));
_item._startdate = (long) (Double.parseDouble(_data[(int) (3)]));
_item._basedate = (long) (Double.parseDouble(_data[(int) (4)]));
_item._repeatperiod = _data[(int) (5)];
_item._notifyperiod = _data[(int) (6)];
_item._iconnumber = (int) (Double.parseDouble(_data[(int) (7)]));
mostCurrent._globals._tapelines._additem(_item);
 }
 };
// Sorts the items once, after all stored lines have been added.
mostCurrent._globals._tapelines.sortItemsByKey();
// With no stored items, add a default entry and open the help on start.
if (mostCurrent._globals._tapelines._getitems().getSize()==0) { 
_item = new tapelineitemclass();
_item._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_item._label = mostCurrent._globals._translator.GetText("Rate Loongle on Google Play");
_item._note = mostCurrent._globals._translator.GetText("It really help developers to do better apps.");
// Category 5 is the "Events" entry seeded by _seedcategories.
_item._categoryid = (int) (5);
_item._repeatperiod = "D14";
_item._notifyperiod = "W1";
// The repeat period "D14" doubles as the offset string, so the start date is today's timestamp plus 14
// days.
_item._startdate = mostCurrent._functions._adddateoffset(_ba,mostCurrent._globals._today,_item._repeatperiod,Common.True);
// The base date starts equal to the start date.
_item._basedate = _item._startdate;
_item._iconnumber = (int) (1);
mostCurrent._globals._tapelines._additem(_item);
mostCurrent._main._pendinghelpopen = Common.True;
 };
return "";
}
public static String  _process_globals() throws Exception{
_loongledb = new keyvaluestore();
return "";
}
public static String  _close(BA _ba) throws Exception{
_loongledb._close();
return "";
}
public static String  _saveitems(BA _ba,List _itemsaslist) throws Exception{
_initstore(_ba);
// Replaces the whole stored list with the caller's list. The store is closed and then reopened by
// _loaditems, which rebuilds the tape lines from the stored strings and leaves the store open.
_loongledb._deleteall();
_loongledb._putobject("tapelineitemstringslist",_itemsaslist.getObject());
_loongledb._close();
_loaditems(_ba);
// Flags main to toggle its view once the reload is done.
mostCurrent._main._pendingviewtoggle = Common.True;
return "";
}
public static String  _persistitemsandrefreshwidget(BA _ba) throws Exception{
_initstore(_ba);
_loongledb._deleteall();
// Encodes the current tape lines rather than a caller's list, and does not reload, so the items in
// memory stay as they are.
_loongledb._putobject("tapelineitemstringslist",_encodetapelineitems(_ba).getObject());
_loongledb._close();
// Starts the widget service only when the "widgetactive" setting equals "1".
if ((mostCurrent._statemanager._getsetting(_ba,"widgetactive")).equals("1")) { 
Common.StartService(_ba,"WidgetSvc");
 };
return "";
}
// Seed entries have the form ID__Title__NumberOfIcons__Notify.
public static String  _seedcategories(BA _ba) throws Exception{
List _seeds = null;
String[] _cat = null;
categories._categorytype _theitem = null;
_seeds = new List();
_seeds.Initialize();
_seeds.Add((Object)("1__"+mostCurrent._globals._translator.GetText("Anniversaries")+"__5__true"));
_seeds.Add((Object)("2__"+mostCurrent._globals._translator.GetText("Authorities")+"__11__true"));
_seeds.Add((Object)("3__"+mostCurrent._globals._translator.GetText("Certificates & IDs")+"__8__true"));
_seeds.Add((Object)("4__"+mostCurrent._globals._translator.GetText("Contracts")+"__2__true"));
_seeds.Add((Object)("5__"+mostCurrent._globals._translator.GetText("Events")+"__19__true"));
_seeds.Add((Object)("6__"+mostCurrent._globals._translator.GetText("Healthcare")+"__11__true"));
_seeds.Add((Object)("7__"+mostCurrent._globals._translator.GetText("House & garden")+"__15__true"));
_seeds.Add((Object)("8__"+mostCurrent._globals._translator.GetText("Insurance")+"__3__true"));
_seeds.Add((Object)("9__"+mostCurrent._globals._translator.GetText("Lending & borrowing")+"__7__true"));
_seeds.Add((Object)("10__"+mostCurrent._globals._translator.GetText("Payment cards")+"__3__true"));
_seeds.Add((Object)("11__"+mostCurrent._globals._translator.GetText("Payments")+"__7__true"));
_seeds.Add((Object)("12__"+mostCurrent._globals._translator.GetText("Pets & animals")+"__23__true"));
_seeds.Add((Object)("13__"+mostCurrent._globals._translator.GetText("School")+"__13__true"));
_seeds.Add((Object)("14__"+mostCurrent._globals._translator.GetText("Significant other")+"__5__true"));
_seeds.Add((Object)("15__"+mostCurrent._globals._translator.GetText("Sport & fitness")+"__22__true"));
_seeds.Add((Object)("16__"+mostCurrent._globals._translator.GetText("Travelling")+"__11__true"));
_seeds.Add((Object)("17__"+mostCurrent._globals._translator.GetText("Vehicles")+"__20__true"));
_seeds.Add((Object)("18__"+mostCurrent._globals._translator.GetText("Warranty")+"__4__true"));
_seeds.Add((Object)("19__"+mostCurrent._globals._translator.GetText("Work & projects")+"__16__true"));
_seeds.Add((Object)("20__"+mostCurrent._globals._translator.GetText("Family & friends")+"__8__true"));
_seeds.Add((Object)("21__"+mostCurrent._globals._translator.GetText("Licensing & domains")+"__3__true"));
_seeds.Add((Object)("22__"+mostCurrent._globals._translator.GetText("Maintenance")+"__15__true"));
_seeds.Add((Object)("23__"+mostCurrent._globals._translator.GetText("Membership")+"__6__true"));
_seeds.Add((Object)("24__"+mostCurrent._globals._translator.GetText("Beauty & bodycare")+"__7__true"));
_seeds.Add((Object)("25__"+mostCurrent._globals._translator.GetText("Housekeeping")+"__9__true"));
// Each seed is split back into four fields: the ID and icon count parse as double and are cast,
// and "true" becomes Notify true through ObjectToBoolean.
final int _size = _seeds.getSize();
for (int _i = 0; _i < _size; _i++) {
String _seed = BA.ObjectToString(_seeds.Get(_i));
_cat = Regex.Split("__",_seed);
_theitem = new categories._categorytype();
_theitem.Initialize();
_theitem.ID = (int) (Double.parseDouble(_cat[(int) (0)]));
_theitem.Title = _cat[(int) (1)];
_theitem.NumberOfIcons = (int) (Double.parseDouble(_cat[(int) (2)]));
_theitem.Notify = BA.ObjectToBoolean(_cat[(int) (3)]);
mostCurrent._categories._addcategory(_ba,_theitem);
 }
// Sorts the categories once, after all 25 seeds have been added.
mostCurrent._categories._sortcategories(_ba);
return "";
}
}

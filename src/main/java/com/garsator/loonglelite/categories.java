/*
 * Keeps a shared, process-wide list of category records. _process_globals creates and initializes
 * that list, and this must happen before _addcategory, _sortcategories or _getcategory use it.
 * Records are appended, sorted by Title, and looked up by ID with a linear scan.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eatimeperiod;

public class categories {
	private static categories mostCurrent = new categories();
	public static Object getObject(){
		throw new RuntimeException("Code module does not support this method.");
	}
		
public static class _categorytype{
public boolean IsInitialized;
public int ID;
public String Title;
public int NumberOfIcons;
public boolean Notify;
/**
 * Resets every field to a blank default and marks the record initialized.
 */
public void Initialize() {
IsInitialized = true;
ID = 0;
Title = "";
NumberOfIcons = 0;
Notify = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static List categoryList;
public Common __c = null;
public dateutils _dateutils = null;
public eatimeperiod _eatimeperiod = null;
public main _main = null;
public showitem _showitem = null;
public ninepatch _ninepatch = null;
public database _database = null;
public functions _functions = null;
public settings _settings = null;
public loonglesvc _loonglesvc = null;
public midnightservice _midnightservice = null;
public statemanager _statemanager = null;
public globals _globals = null;
public widgetsvc _widgetsvc = null;

/**
 * Appends without checking for an existing ID, so duplicate IDs are kept.
 */
public static String  _addcategory(BA ba,_categorytype _category) throws Exception{
mostCurrent.categoryList.Add(_category);
return "";
}
public static String  _sortcategories(BA ba) throws Exception{
// Sorts the list in place by the Title field; Common.True asks for ascending order.
mostCurrent.categoryList.SortType("Title",Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Replaces any existing list, so calling this again drops all added categories.
mostCurrent.categoryList = new List();
mostCurrent.categoryList.Initialize();
return "";
}
// Returns the category with the given ID, or Null if none matches.
public static com.garsator.loonglelite.categories._categorytype  _getcategory(BA ba,int _categoryid) throws Exception{
com.garsator.loonglelite.categories._categorytype _cat = null;
{
final BA.IterableList list = mostCurrent.categoryList;
final int size = list.getSize()
;int index = 0;
;
// Scans in list order, so with duplicate IDs the first match wins; on an empty list the loop is
// skipped and Null is returned.
for (; index < size;index++){
_cat = (com.garsator.loonglelite.categories._categorytype)(list.Get(index));
if (_cat.ID==_categoryid) { 
return _cat;};
 }
};
return (com.garsator.loonglelite.categories._categorytype)(Common.Null);
}
}

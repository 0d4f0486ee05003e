/*
 * Keeps an ordered list of tapeline items and gives indexed access, removal and clearing.
 * _initialize must run before any other call: innerInitialize raises class_globals, which replaces
 * items with a new List, and only then is that list initialized. Items added without a group key
 * get a random one. Sorting wraps each item with its days left in a _sorthelper, sorts the
 * wrappers and refills items in the new order.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eatimeperiod;

import java.lang.reflect.Method;
import java.util.HashMap;

public class tapelinesclass extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	private static HashMap<String, Method> htSubs;

	public Common commonLib = null;

	public List items = null;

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
	public globals _globals = null;
	public widgetsvc _widgetservice = null;

	private void innerInitialize(BA ba) throws Exception
	{
		if (this.ba == null)
		{
			this.ba = new BA(ba, this, htSubs, "com.garsator.loonglelite.tapelinesclass");
			if (htSubs == null)
			{
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			if (this.ba.getClass().getName().endsWith("ShellBA"))
			{
				this.ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.tapelinesclass", this.ba);
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Only an empty groupKey is replaced, using functions._randomuuid, so an item that already has
	 * a key keeps it; the item is then appended to the end of the list.
	 */
	public String _additem(tapelineitemclass item) throws Exception
	{
		if ((item.groupKey).equals("")) {
			
			item.groupKey = functions._randomuuid(getActivityBA());
		}
		items.Add((Object)(item));
		return "";
	}

	public String _class_globals() throws Exception
	{
		// The new List stays uninitialized until _initialize calls Initialize on it, and any items
		// held before are dropped.
		items = new List();
		return "";
	}

	public String clearItems() throws Exception
	{
		items.Clear();
		return "";
	}

	public List _getitems() throws Exception
	{
		return items;
	}

	public int _getitemcount() throws Exception
	{
		return items.getSize();
	}

	/**
	 * idx must be from 0 to the item count minus one; each element is cast back to
	 * tapelineitemclass.
	 */
	public tapelineitemclass _getitem(int idx) throws Exception
	{
		return (tapelineitemclass) items.Get(idx);
	}

	public String _initialize(BA ba) throws Exception
	{
		innerInitialize(ba);
		// This has to follow innerInitialize, because class_globals creates the list that is
		// initialized here.
		items.Initialize();
		return "";
	}

	public String removeItem(int idx) throws Exception
	{
		// Later items move down one index, so indexes taken before the call no longer match.
		items.RemoveAt(idx);
		return "";
	}

	// Sorts the items ascending by their days left until the base date
	public String sortItemsByKey() throws Exception
	{
		tapelineitemclass item = null;
		List toSort = new List();
		toSort.Initialize();
		{
			final BA.IterableList group4 = items;
			final int groupLen4 = group4.getSize()
			;int index4 = 0;
			;
			while (index4 < groupLen4)
			{
				item = (tapelineitemclass)(group4.Get(index4));
				_sorthelper helper = new _sorthelper();
				helper.Initialize();
				// Each key is computed once against globals._today before sorting.
				helper.Key = item.getDaysLeft();
				helper.Value = (Object)(item);
				toSort.Add((Object)(helper));
				index4++;
			}
		}
		;
		// Items with 5, -2 and 10 days left end in the order -2, 5, 10, so overdue items come
		// first.
		toSort.SortType("Key", true);
		items.Clear();
		{
			final BA.IterableList group11 = toSort;
			final int groupLen11 = group11.getSize()
			;int index11 = 0;
			;
			while (index11 < groupLen11)
			{
				_sorthelper helper = (_sorthelper)(group11.Get(index11));
				items.Add(helper.Value);
				index11++;
			}
		}
		;
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound; }
/**
 * Pairs an int key with an item, so SortType can order the pairs by the field named "Key".
 */
public static class _sorthelper{
		public boolean IsInitialized;
		public int Key;
		public Object Value;
public void Initialize() {
IsInitialized = true;
Key = 0;
Value = new Object();
}
		@Override
		public String toString() {return BA.TypeToString(this, false);}
}
}

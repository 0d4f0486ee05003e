package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import com.garsator.EAContextMenuExample.eatimeperiod;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds one tapeline: label, notes, category and icon, its deadline (base date) and last occurrence
 * (start date), the repeat period and the notify period, which moves the deadline back to the day
 * notifications start.
 */
public class tapelineitemclass extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	private static HashMap<String, Method> htSubs;

	public Common commonLib = null;

	public String _label = "";

	public String _note = "";

	public String _repeatperiod = "";

	public String _notifyperiod = "";

	public String groupKey = "";

	public long _startdate = 0;

	public long _basedate = 0;

	public int _categoryid = 0;

	public int _iconnumber = 0;

	public int _itemtype = 0;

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
			// The sub map is static and filled only by the first instance. Later instances reuse
			// it.
			this.ba = new BA(ba, this, htSubs, "com.garsator.loonglelite.tapelineitemclass");
			if (htSubs == null)
			{
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			if (this.ba.getClass().getName().endsWith("ShellBA"))
			{
				this.ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.tapelineitemclass", this.ba);
			}
		}
		// Runs on every call, even when ba already exists, so initializing again resets all fields
		// to their defaults.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception
	{
		_label = "";
		_note = "";
		_repeatperiod = "";
		_notifyperiod = "";
		groupKey = "";
		_startdate = 0L;
		_basedate = 0L;
		_categoryid = 0;
		_iconnumber = 0;
		_itemtype = 0;
		return "";
	}

	public long getNotifyDate() throws Exception
	{
		return shiftDate(_basedate, _notifyperiod, false);
	}

	// period is a unit letter (D, W, M or Y) followed by a count; the count is negated unless forward is true
	public long shiftDate(long dt, String period, boolean forward) throws Exception
	{
		// An empty period throws here. The letter match below is case-sensitive, so "d3" falls to
		// the default branch.
		char unit = BA.ObjectToChar(period.substring(0, 1));
		// Parsed as a double and then truncated, so "M1.9" gives 1. A period with no count after
		// the letter throws.
		int amount = (int) Double.parseDouble(period.substring(1));
		if (Common.Not(forward))
		{
			// With forward false, "W2" becomes -2 and the date moves back 14 days.
			amount *= -1;
		}
		switch (BA.switchObjectToInt(unit,BA.ObjectToChar("D"),BA.ObjectToChar("W"),BA.ObjectToChar("M"),BA.ObjectToChar("Y")))
		{
			case 0: 
			{
				dt = DateTime.Add(dt, 0, 0, amount);
				break;
			}
			case 1: 
			{
				dt = DateTime.Add(dt, 0, 0, amount * 7);
				break;
			}
			case 2: 
			{
				dt = DateTime.Add(dt, 0, amount, 0);
				break;
			}
			case 3: 
			{
				dt = DateTime.Add(dt, amount, 0, 0);
				break;
			}
			default: 
			{
				dt = BA.ObjectToLongNumber(Common.Null);
				break;
			}
		}
		return dt;
	}

	public int getDaysToNotify() throws Exception
	{
		// Day count from globals._today to the notify date.
		return dateutils._periodbetweenindays(getActivityBA(), globals._today, getNotifyDate()).Days;
	}

	public int daysToNotifyFrom(long dt) throws Exception
	{
		return dateutils._periodbetweenindays(getActivityBA(), dt, getNotifyDate()).Days;
	}

	public int getDaysLeft() throws Exception
	{
		return dateutils._periodbetweenindays(getActivityBA(), globals._today, _basedate).Days;
	}

	public int daysLeftFrom(long dt) throws Exception
	{
		return dateutils._periodbetweenindays(getActivityBA(), dt, _basedate).Days;
	}

	// 3: past the base date, 2: within the notify period, 1: up to a week before it, 0: later
	public int getRelativePosition(int offset) throws Exception
	{
		int position = 0;
		// The offset is added to both counts, which moves the reference day. The checks below run
		// in order, so "past the base date" wins over the others.
		int daysLeft = getDaysLeft() + offset;
		int daysToNotify = getDaysToNotify() + offset;
		if (( daysLeft < 0 )) 
		{
position = 3;
		}
		else if ((( daysLeft >= 0 ) && ( daysToNotify <= 0 ))) 
		{
position = 2;
		}
		else if ((( daysToNotify <= 7 ))) 
		{
position = 1;
		}
		else if ((( daysToNotify > 7 ))) 
		{
position = 0;
		}
		return position;
	}

	/**
	 * Same classification as getRelativePosition, but measured from dt with no offset.
	 */
	public int getRelativePositionOf(long dt) throws Exception
	{
		int position = 0;
		int daysLeft = daysLeftFrom(dt);
		int daysToNotify = daysToNotifyFrom(dt);
		if (( daysLeft < 0 )) 
		{
position = 3;
		}
		else if ((( daysLeft >= 0 ) && ( daysToNotify <= 0 ))) 
		{
position = 2;
		}
		else if ((( daysToNotify <= 7 ))) 
		{
position = 1;
		}
		else if ((( daysToNotify > 7 ))) 
		{
position = 0;
		}
		return position;
	}

	public String _initialize(BA ba) throws Exception
	{
		innerInitialize(ba);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound; }
}

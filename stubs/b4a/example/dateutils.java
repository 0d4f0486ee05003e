// Stand-in for the DateUtils code module (calendar helpers on ticks, in the default time zone), written from its callers here.
package b4a.example;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import anywheresoftware.b4a.BA;

public class dateutils {
	/**
	 * Only Days is kept, while DateUtils' Period also has Years, Months, Hours, Minutes and
	 * Seconds.
	 */
	public static class _period {
		public int Days;
	}

	public static String _process_globals() {
		return "";
	}

	/** Calendar days from start to end (negative when end is earlier). */
	public static _period _periodbetweenindays(BA ba, long start, long end) {
		_period p = new _period();
		p.Days = (int) ChronoUnit.DAYS.between(day(start), day(end));
		return p;
	}

	public static boolean _issameday(BA ba, long ticks1, long ticks2) {
		return day(ticks1).equals(day(ticks2));
	}

	/** Month is 1 to 12; values out of range roll over. */
	public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, hour, minute, second);
		return c.getTimeInMillis();
	}

	public static long _setdate(BA ba, int year, int month, int day) {
		return _setdateandtime(ba, year, month, day, 0, 0, 0);
	}

	public static String _getmonthname(BA ba, long ticks) {
		return new SimpleDateFormat("LLLL", Locale.getDefault()).format(new Date(ticks));
	}

	public static String _getdayofweekname(BA ba, long ticks) {
		return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(ticks));
	}

	private static LocalDate day(long ticks) {
		return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}

// Stand-in for the runtime library's DateTime keywords (ticks are milliseconds, default time zone), written from its callers here.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
	public static final long TicksPerSecond = 1000, TicksPerMinute = 60 * TicksPerSecond, TicksPerHour = 60 * TicksPerMinute,
			TicksPerDay = 24 * TicksPerHour;
	private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setDateFormat(String pattern) {
		dateFormat = pattern;
	}

	public static String getDeviceDefaultDateFormat() {
		return android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMddyyyy");
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(ticks);
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(timeFormat, Locale.getDefault()).format(ticks);
	}

	public static long DateParse(String date) throws ParseException {
		return new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(date).getTime();
	}

	public static long DateTimeParse(String date, String time) throws ParseException {
		return new SimpleDateFormat(dateFormat + " " + timeFormat, Locale.getDefault()).parse(date + " " + time).getTime();
	}

	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = calendar(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}

	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}
}

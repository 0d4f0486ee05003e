// Stand-in for the runtime library's Regex keywords, written from its callers here.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	/** Splits text around the pattern; empty fields, trailing ones too, are kept. */
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text, -1);
	}
}

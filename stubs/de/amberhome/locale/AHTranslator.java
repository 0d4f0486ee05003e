// Stand-in for the locale library's AHTranslator (texts keyed by their English form), written from its callers here.
package de.amberhome.locale;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import anywheresoftware.b4a.BA;

public class AHTranslator {
	private final Properties texts = new Properties();
	private String language = Locale.getDefault().getLanguage();

	/** Reads "<name>_<language>.lng" (key=value lines) from dir when there is one. */
	public void Initialize(String dir, String name) {
		language = Locale.getDefault().getLanguage();
		texts.clear();
		String file = name + "_" + language + ".lng";
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.getDirAssets().equals(dir)
				? BA.applicationContext.getAssets().open(file) : new FileInputStream(new File(dir, file))) {
			texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			// no translation for this language: the keys stand
		}
	}

	public String GetText(String key) {
		return texts.getProperty(key, key);
	}

	public String getCurrentLanguage() {
		return language;
	}
}

// Stand-in for the runtime library's File keywords (the app's folders and their files), written from its callers here.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
	private static final String assetsDir = "AssetsDir";

	public static String getDirAssets() {
		return assetsDir;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirDefaultExternal() {
		java.io.File f = BA.applicationContext.getExternalFilesDir(null);
		if (f == null)
			throw new RuntimeException("External storage is not available");
		f.mkdirs();
		return f.toString();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean Exists(String dir, String fileName) {
		if (dir.equals(assetsDir)) {
			try {
				open(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	private static InputStream open(String dir, String fileName) throws IOException {
		// Asset names are used exactly as given here, unlike the runtime library, which looks
		// assets up by their lower-cased names.
		if (dir.equals(assetsDir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = open(dir, fileName)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(writable(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static boolean Delete(String dir, String fileName) {
		return writable(dir, fileName).delete();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(writable(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static long LastModified(String dir, String fileName) {
		return writable(dir, fileName).lastModified();
	}

	private static java.io.File writable(String dir, String fileName) {
		if (dir.equals(assetsDir))
			throw new RuntimeException("Assets folder is read-only: " + fileName);
		return new java.io.File(dir, fileName);
	}
}

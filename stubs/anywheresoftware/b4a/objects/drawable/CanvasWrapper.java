// Stand-in for the runtime library's CanvasWrapper, of which the callers use only the nested BitmapWrapper; written from its callers here.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		// Assets are looked up under their lower-cased names.
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = dir.equals(File.getDirAssets())
					? BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul))
					: new FileInputStream(new java.io.File(dir, fileName))) {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Not a bitmap: " + fileName);
				setObject(b);
			}
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
	}
}

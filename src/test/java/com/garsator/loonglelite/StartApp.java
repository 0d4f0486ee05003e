/*
 * Finds the launcher activity through the package manager's launch intent, as the home screen
 * would, and builds it with Robolectric. It then advances the main looper twenty times by 10 ms,
 * 200 ms in all, so posted layout work and short delays run. Last, it draws the decor view at its
 * laid-out size into an ARGB_8888 bitmap and writes it as a PNG.
 */
package com.garsator.loonglelite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

/**
 * The start (README): launches the manifest's launcher activity as Android would, lets its first
 * layout run and writes what the screen shows to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the manifest's launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		for (int i = 0; i < 20; i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws for a zero width or height, so the decor view must already have been
		// laid out by the looper steps above.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws if the target directory does not exist.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The screen of " + launcher.getSimpleName() + " is in target/start.png");
	}
}

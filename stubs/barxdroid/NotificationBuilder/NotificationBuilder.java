// Stand-in for the NotificationBuilder library's builder (one notification posted through NotificationManager), written from its callers here.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
	static final String CHANNEL = "default";
	private Notification.Builder builder;

	public void Initialize(BA ba) {
		Context c = ba.context;
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager nm = c.getSystemService(NotificationManager.class);
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, c.getApplicationInfo().loadLabel(c.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(c, CHANNEL);
		} else
			builder = new Notification.Builder(c);
	}

	public void setSmallIcon(String drawableName) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
		if (id == 0)
			throw new IllegalArgumentException("no drawable " + drawableName);
		builder.setSmallIcon(id);
	}

	public void setCustomLight(int color, int onMs, int offMs) { builder.setLights(color, onMs, offMs); }
	public void setCustomVibrate(long[] pattern) { builder.setVibrate(pattern); }
	public void setDefaultSound(boolean on) { builder.setDefaults(on ? Notification.DEFAULT_SOUND : 0); }
	public void setShowTime(boolean show) { builder.setShowWhen(show); }
	public void setAutoCancel(boolean cancel) { builder.setAutoCancel(cancel); }
	public void setTicker(String text) { builder.setTicker(text); }
	public void setContentTitle(String text) { builder.setContentTitle(text); }
	public void setContentText(String text) { builder.setContentText(text); }
	public void setContentInfo(String text) { builder.setContentInfo(text); }
	public void setSubText(String text) { builder.setSubText(text); }
	public void SetStyle(Object style) { builder.setStyle((Notification.Style) style); }

	public void setActivity(BA ba, Class<?> activity) {
		Intent i = new Intent(ba.context, activity).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		builder.setContentIntent(PendingIntent.getActivity(ba.context, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void Notify(BA ba, int id) {
		ba.context.getSystemService(NotificationManager.class).notify(id, builder.build());
	}
}

// Stand-in for the runtime library's RemoteViewsWrapper (a home-screen widget of a service), written from its callers here.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

// The widget's views are the ids <module>_<view name lower-cased>; its receiver is <module>$<module>_BR.
public class RemoteViewsWrapper extends AbsObjectWrapper<RemoteViews> {
	private static final String EVENT_EXTRA = "b4a_widget_event";
	private String eventName, prefix, receiver;

	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
		RemoteViewsWrapper rv = new RemoteViewsWrapper();
		String module = ba.className.substring(ba.className.lastIndexOf('.') + 1);
		rv.prefix = module + "_";
		rv.receiver = ba.className + "$" + module + "_BR";
		rv.eventName = eventName.toLowerCase(BA.cul);
		rv.setObject(new RemoteViews(ba.context.getPackageName(), layoutId));
		// Every view with a click sub sends its event to the receiver, which starts the service.
		for (String sub : ba.htSubs.keySet()) {
			int id = sub.endsWith("_click") ? rv.findId(ba, sub.substring(0, sub.length() - 6)) : 0;
			if (id == 0)
				continue;
			Intent i = new Intent().setClassName(ba.context, rv.receiver).putExtra(EVENT_EXTRA, sub);
			rv.getObject().setOnClickPendingIntent(id, PendingIntent.getBroadcast(ba.context, id, i,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		return rv;
	}

	private int findId(BA ba, String viewName) {
		Context c = ba.context;
		return c.getResources().getIdentifier(prefix + viewName.toLowerCase(BA.cul), "id", c.getPackageName());
	}

	private int id(BA ba, String viewName) {
		int id = findId(ba, viewName);
		if (id == 0)
			throw new RuntimeException("Widget view not found: " + viewName);
		return id;
	}

	// Raises the click, RequestUpdate or Disabled event the intent carries; false when it carries none.
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		String event = intent.getStringExtra(EVENT_EXTRA);
		if (event == null) {
			String action = intent.getAction();
			if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action))
				event = eventName + "_requestupdate";
			else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action))
				event = eventName + "_disabled";
			else
				return false;
		}
		ba.raiseEvent(getObject(), event);
		return true;
	}

	public void SetText(BA ba, String viewName, CharSequence text) {
		getObject().setTextViewText(id(ba, viewName), text);
	}

	public void SetTextSize(BA ba, String viewName, float size) {
		getObject().setTextViewTextSize(id(ba, viewName), TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void SetTextColor(BA ba, String viewName, int color) {
		getObject().setTextColor(id(ba, viewName), color);
	}

	public void SetImage(BA ba, String viewName, Bitmap bitmap) {
		getObject().setImageViewBitmap(id(ba, viewName), bitmap);
	}

	public void UpdateWidget(BA ba) {
		AppWidgetManager m = AppWidgetManager.getInstance(ba.context);
		m.updateAppWidget(m.getAppWidgetIds(new ComponentName(ba.context.getPackageName(), receiver)), getObject());
	}
}

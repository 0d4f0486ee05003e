// Stand-in for the NotificationBuilder library's inbox style (a list of lines in the expanded notification), written from its callers here.
package barxdroid.NotificationBuilder;

import android.app.Notification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationInboxStyle extends AbsObjectWrapper<Notification.InboxStyle> {
	public void Initialize(BA ba) { setObject(new Notification.InboxStyle()); }
	public void setBigContentTitle(String text) { getObject().setBigContentTitle(text); }
	public void setSummaryText(String text) { getObject().setSummaryText(text); }
	public void setAddLine(String line) { getObject().addLine(line); }
}

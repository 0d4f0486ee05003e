// Stand-in for the phone library's PackageManagerWrapper (facts about an installed package), written from its callers here.
package anywheresoftware.b4a.phone;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	public Drawable GetApplicationIcon(String packageName) throws NameNotFoundException {
		ApplicationInfo ai = pm().getApplicationInfo(packageName, 0);
		return pm().getResourcesForApplication(ai).getDrawable(ai.icon, null);
	}

	public String GetApplicationLabel(String packageName) throws NameNotFoundException {
		return pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)).toString();
	}

	public String GetVersionName(String packageName) throws NameNotFoundException {
		return pm().getPackageInfo(packageName, 0).versionName;
	}
}

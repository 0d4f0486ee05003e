// Stand-in for the runtime library's ServiceHelper, written from its callers here (the services only create it).
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
	/**
	 * The service is ignored here, unlike the library's helper, which keeps it.
	 */
	public ServiceHelper(Service service) {
	}

	// Nothing process-wide to prepare in the stand-in.
	public static void init() {
	}
}

/*
 * Runs a short-lived Android service that checks whether the day stored in globals is still the
 * current day. When the day has changed, it refreshes today's data in whichever of the two screens
 * is not paused, and restarts the widget service if the widget setting is "1". Either way, it asks
 * `functions` to schedule the next run and then stops itself. `onCreate` builds the shared process
 * BA once and loads the sub table. `onStart` and `onStartCommand` both go through `handleStart`,
 * which raises `service_start`.
 */
package com.garsator.loonglelite;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class midnightservice extends Service{

	/**
	 * Starts the service from a broadcast, carrying the received intent as an extra so
	 * `service_start` can see the broadcast rather than the start intent.
	 */
	public static class midnightservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, midnightservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in `onCreate` and cleared in `onDestroy`; `service_start` reaches every other module
     * through it.
     */
    static midnightservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return midnightservice.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
        // Runs only for the first creation in a process; later creations reuse `processBA` and its
        // sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garsator.loonglelite", "com.garsator.loonglelite.midnightservice");
            try {
                // Calls `initializeProcessGlobals` on the app's main class by reflection. Any
                // failure is rethrown unchecked, which aborts the service's creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
			    throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
		processBA.service = this;
        processBA.setActivityPaused(false);
        if (BA.shellMode) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.midnightservice", processBA, _service);
		}
        BA.LogInfo("** Service (midnightservice) Create **");
        processBA.raiseEvent(null, "service_create");
    }
        @Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Looks up the `service_start` sub. If the sub takes a parameter, it wraps the broadcast
     * intent stored by the receiver, or the start intent itself when no such extra exists. A null
     * intent leaves the wrapper empty.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (midnightservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	/**
	 * Clears the service references and marks the process BA paused after raising
	 * `service_destroy`.
	 */
	@Override
	public void onDestroy() {
		BA.LogInfo("** Service (midnightservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils dateUtils = null;
public com.garsator.EAContextMenuExample.eatimeperiod timePeriod = null;
public com.garsator.loonglelite.main mainModule = null;
public com.garsator.loonglelite.showitem showItemModule = null;
public com.garsator.loonglelite.ninepatch ninePatchModule = null;
public com.garsator.loonglelite.database databaseModule = null;
public com.garsator.loonglelite.categories categoriesModule = null;
public com.garsator.loonglelite.functions functionsModule = null;
public com.garsator.loonglelite.settings settingsModule = null;
public com.garsator.loonglelite.loonglesvc loonglesvcModule = null;
public com.garsator.loonglelite.statemanager statemanagerModule = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc widgetsvcModule = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// a new day has begun since the stored time stamp
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.dateUtils._issameday(processBA,mostCurrent._globals._today,anywheresoftware.b4a.keywords.Common.DateTime.getNow()))) { 
// Each screen is refreshed only while it is not paused, and the refresh is queued with
// `CallSubDelayed`. If both screens are active, `_updatetoday` runs twice.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent.mainModule.getObject()))) { 
mostCurrent.functionsModule._updatetoday(processBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent.mainModule.getObject(),"RefreshPanelList");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent.showItemModule.getObject()))) { 
mostCurrent.functionsModule._updatetoday(processBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent.showItemModule.getObject(),"AnotherDayRefreshTapeLine");
 };
// The setting is compared as text, so only the exact string "1" restarts the widget service.
if (mostCurrent.statemanagerModule._getsetting(processBA,"widgetactive").equals("1")) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,"WidgetSvc");
 };
 };
// Runs whether or not the day changed, so every start schedules the next one.
mostCurrent.functionsModule._schedulemidnightservice(processBA);
// stops this background service
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
}

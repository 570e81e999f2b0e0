/*
 * Runs once per process before any screen code: the first service creation builds the process-wide
 * BA and keeps it in processBA. The process globals are initialised through main, which creates
 * the fileprovider held in _provider. service_create then initialises that provider, so it is
 * ready before any activity reaches it.
 */
package com.galmetix.ata;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service: created before any activity's create runs. It holds the file provider that
 * main uses to hand a downloaded update to the installer.
 */
public class starter extends Service {
    public static BA processBA;
    /**
     * Process globals run first, then service_create; the activities queued on the starter build
     * their screens only after that.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The static survives a service restart within the same process, so the BA and its sub
        // table are built only once.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.galmetix.ata", "com.galmetix.ata.starter");
            processBA.loadHtSubs(this.getClass());
        }
        ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false);
        initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent2(null, true, "service_create", false, (Object[])null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start", iw);
        // The service is not recreated by Android after being killed; it only exists to run the
        // start-up steps.
        return Service.START_NOT_STICKY;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    public static void initializeProcessGlobals() {
        try {
            // The process globals are started through main's initializeProcessGlobals by
            // reflection. Any failure is rethrown unchecked, which stops start-up.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Shared by the whole process; null until _process_globals runs.
 */
public static com.galmetix.ata.fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_provider = new com.galmetix.ata.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
// Must follow _process_globals, which creates the object that is initialised here.
_provider._initialize(processBA);
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
}

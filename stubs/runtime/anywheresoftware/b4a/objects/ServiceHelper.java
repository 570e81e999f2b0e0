// Stands in for the B4A runtime: the starter-service protocol (activities wait until the starter has been created).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The application whose starter service has been created (a new application starts over). */
		private static Application startedFor, queuedFor;
		private static final ArrayList<Runnable> waitingForStarter = new ArrayList<Runnable>();

		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
			if (startedFor != null && startedFor == activity.getApplication())
				return true;
			if (queuedFor != activity.getApplication())
				waitingForStarter.clear();
			queuedFor = activity.getApplication();
			waitingForStarter.add(waitForLayout);
			try {
				activity.startService(new Intent(activity, Class.forName(processBA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean unused) {
			startedFor = (Application) processBA.context.getApplicationContext();
			return true;
		}

		public static void runWaitForLayouts() {
			for (Runnable r : waitingForStarter)
				BA.handler.post(r);
			waitingForStarter.clear();
		}
	}
}

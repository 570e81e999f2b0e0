// Stands in for the B4A runtime: runtime permissions; results come as activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** A granted permission answers true at once (posted); otherwise the activity asks and its result raises the event. */
	public void CheckAndRequest(final BA ba, final String permission) {
		Activity a = ba.currentActivity();
		if (Check(permission) || a == null) {
			final boolean granted = Check(permission);
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent(null, "activity_permissionresult", permission, granted);
				}
			});
			return;
		}
		a.requestPermissions(new String[] {permission}, 1);
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null)
			dir = BA.applicationContext.getFilesDir();
		dir = new java.io.File(dir, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}

// Stands in for the B4A Phone library: installed packages and their launch intents.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	public List GetInstalledPackages() {
		ArrayList<Object> names = new ArrayList<Object>();
		for (PackageInfo p : pm().getInstalledPackages(0))
			names.add(p.packageName);
		List l = new List();
		l.setObject(names);
		return l;
	}

	/** The package's launcher intent; not initialized when the package has none. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper w = new IntentWrapper();
		w.setObject(pm().getLaunchIntentForPackage(packageName));
		return w;
	}
}

// Stands in for the B4A runtime: the Application keyword (the app's label, package and version).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	private static PackageInfo info() throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
	}

	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static int getVersionCode() throws PackageManager.NameNotFoundException {
		return info().versionCode;
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return info().versionName;
	}
}

// Stands in for the B4A runtime: keeps the dialogs the keywords open so a pausing activity can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	/** Set by the activities' plumbing; nothing here reads it. */
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void track(Dialog d) {
		open.add(d);
	}

	public static void untrack(Dialog d) {
		open.remove(d);
	}

	public static void dismiss(boolean all) {
		for (Dialog d : new ArrayList<Dialog>(open)) {
			try {
				d.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		open.clear();
		anywheresoftware.b4a.keywords.Common.progressDialog = null;
	}
}

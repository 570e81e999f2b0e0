// Stands in for the B4A runtime: the DialogResponse keyword (the values of android.content.DialogInterface's buttons).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	/**
	 * NEGATIVE, which B4A defines, is missing here.
	 */
	public static final int POSITIVE = -1, CANCEL = -3;
}

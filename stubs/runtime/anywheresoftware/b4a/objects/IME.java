// Stands in for the B4A runtime: the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/**
	 * Ignores the event name, raising no events, unlike B4A's IME.
	 */
	public void Initialize(String eventName) {
	}

	private static InputMethodManager imm() {
		return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void HideKeyboard(BA ba) {
		Activity a = ba.currentActivity();
		if (a != null && a.getWindow() != null)
			imm().hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}
}

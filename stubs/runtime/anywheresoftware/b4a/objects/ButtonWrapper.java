// Stands in for the B4A runtime: a button; raises <event>_click, _down and _up.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button newView(Context context) {
		return new Button(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (eventName.length() > 0 && (ba.subExists(eventName + "_down") || ba.subExists(eventName + "_up")))
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					if (e.getAction() == MotionEvent.ACTION_DOWN)
						ba.raiseEventFromUI(v, eventName + "_down");
					else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
						ba.raiseEventFromUI(v, eventName + "_up");
					return false;
				}
			});
	}
}

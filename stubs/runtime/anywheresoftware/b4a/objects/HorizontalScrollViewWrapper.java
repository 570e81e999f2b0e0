// Stands in for the B4A runtime: a horizontal scroll view holding one panel of a given width.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, String eventName) {
		HorizontalScrollView hsv = new HorizontalScrollView(ba.context);
		hsv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(width, -1));
		setObject(hsv);
		// B4A raises <event>_scrollchanged with the position here; this stub never does, wiring
		// only _click.
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public int getScrollPosition() {
		return getObject().getScrollX();
	}

	public void setScrollPosition(int x) {
		getObject().scrollTo(x, 0);
	}
}

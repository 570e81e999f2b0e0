// Stands in for the B4A runtime: a vertical scroll view holding one panel of a given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(-1, height));
		setObject(sv);
		innerInitialize(ba, "");
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public void ScrollToNow(int y) {
		getObject().scrollTo(0, y);
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}

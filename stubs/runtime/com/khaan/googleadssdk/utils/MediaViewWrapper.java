// Stand-in for the Google Mobile Ads native media view wrapper (com.khaan.googleadssdk.utils.MediaViewWrapper): an
// empty view, since no ad ever fills.
package com.khaan.googleadssdk.utils;

import android.view.View;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

public class MediaViewWrapper {
	private View view;

	public void Initialize(BA ba) {
		view = new FrameLayout(ba.context);
	}

	public View getObject() {
		return view;
	}
}

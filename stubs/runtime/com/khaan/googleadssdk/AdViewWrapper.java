// Stand-in for the Google Mobile Ads banner wrapper (com.khaan.googleadssdk.AdViewWrapper): the banner is an empty
// view of the adaptive size (the given width, 50 dp high) and every load fails with "no fill" (see NoFillAd).
package com.khaan.googleadssdk;

import android.view.View;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends NoFillAd {
	private View view;
	private int[] size;

	/** The ad size: {width, height} in px. */
	public int[] SIZE_ADAPTIVE(BA ba, int widthPx) {
		// The SDK's adaptive size instead derives its height from the device and the width.
		return new int[] {widthPx, Math.round(50 * ba.context.getResources().getDisplayMetrics().density)};
	}

	public void Initialize(BA ba, String eventName, String adUnitId, int[] adSize) {
		Initialize(ba, eventName);
		size = adSize;
		view = new FrameLayout(ba.context);
	}

	public View getObject() {
		return view;
	}

	public int getAdWidth(BA ba) {
		return size[0];
	}

	public int getAdHeight(BA ba) {
		return size[1];
	}

	public void LoadAd() {
		noFill();
	}
}

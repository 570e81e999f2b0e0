// Stand-in for the Google Mobile Ads app open ad wrapper (com.khaan.googleadssdk.AppOpenAdWrapper): every load fails
// with "no fill" (see NoFillAd), so no ad is ever available to show.
package com.khaan.googleadssdk;

public class AppOpenAdWrapper extends NoFillAd {
	public void LoadAd(int orientation, String adUnitId) {
		noFill();
	}

	public boolean IsAdAvailable() {
		return false;
	}

	public void Show() {
	}
}

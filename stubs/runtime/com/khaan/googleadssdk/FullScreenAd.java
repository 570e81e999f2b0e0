// Shared part of the full-screen ad wrapper stand-ins (interstitial, rewarded interstitial, rewarded): a load never
// fills (see NoFillAd), so no ad is ever loaded and Show has nothing to show.
package com.khaan.googleadssdk;

abstract class FullScreenAd extends NoFillAd {
	public void LoadAd(String adUnitId) {
		noFill();
	}

	public boolean IsLoaded() {
		return false;
	}

	public void Show() {
	}
}

// Stand-in for the Google Mobile Ads SDK start-up wrapper (com.khaan.googleadssdk.MobileAdsWrapper): there is no ad
// service to start.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
	public void Initialize(BA ba) {
	}
}

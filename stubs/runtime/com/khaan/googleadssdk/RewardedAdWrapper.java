// Stand-in for the Google Mobile Ads rewarded ad wrapper (com.khaan.googleadssdk.RewardedAdWrapper): every load fails
// with "no fill" (see FullScreenAd, NoFillAd), so no reward item is ever handed out.
package com.khaan.googleadssdk;

public class RewardedAdWrapper extends FullScreenAd {
	/** The reward an ad grants; the rewarded ad events' parameter type. */
	public static class RewardItemWrapper {
		public String getType() {
			return "";
		}

		public int getAmount() {
			return 0;
		}
	}
}

// Stand-in for the Google Mobile Ads rewarded interstitial wrapper (com.khaan.googleadssdk.RewardedInterstitialAdWrapper):
// every load fails with "no fill" (see FullScreenAd, NoFillAd).
package com.khaan.googleadssdk;

public class RewardedInterstitialAdWrapper extends FullScreenAd {
}

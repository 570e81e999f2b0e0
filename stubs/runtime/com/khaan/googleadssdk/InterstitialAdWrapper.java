// Stand-in for the Google Mobile Ads interstitial wrapper (com.khaan.googleadssdk.InterstitialAdWrapper): every load
// fails with "no fill" (see FullScreenAd, NoFillAd).
package com.khaan.googleadssdk;

public class InterstitialAdWrapper extends FullScreenAd {
}

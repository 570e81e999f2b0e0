// Stand-in for the Google Mobile Ads native ad wrapper (com.khaan.googleadssdk.NativeAdWrapper): every load fails
// with "no fill" (see NoFillAd); the ad view it would build is an empty view and its data is empty.
package com.khaan.googleadssdk;

import android.view.View;
import android.widget.FrameLayout;
import com.khaan.googleadssdk.utils.MediaViewWrapper;
import com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;

public class NativeAdWrapper extends NoFillAd {
	private final AdView adView = new AdView();
	private final AdData adData = new AdData();

	public void WithAdOptions(NativeAdOptionsBuilderWrapper options) {
	}

	public void Load(String adUnitId) {
		noFill();
	}

	public AdView getAdView() {
		return adView;
	}

	public AdData getAdData() {
		return adData;
	}

	public void SetAsNativeAd() {
	}

	/** The native ad's own view, with the caller's views registered as its parts. */
	public class AdView {
		/** A new parentless view on each call. */
		public View build() {
			return new FrameLayout(ba.context);
		}

		/**
		 * These setters drop the view, where the SDK's native ad view registers it as an asset of
		 * the ad.
		 */
		public void setHeadlineView(View view) {
		}

		public void setCallToActionView(View view) {
		}

		public void setMediaView(MediaViewWrapper mediaView) {
		}
	}

	public static class AdData {
		public String getHeadline() {
			return "";
		}

		public String getCallToAction() {
			return "";
		}

		public boolean getIsAdAboutApps() {
			return false;
		}
	}
}

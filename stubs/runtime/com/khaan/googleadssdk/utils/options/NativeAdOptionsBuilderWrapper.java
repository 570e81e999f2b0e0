// Stand-in for the Google Mobile Ads native ad options builder wrapper
// (com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper): no ad ever fills, so the options go nowhere.
package com.khaan.googleadssdk.utils.options;

public class NativeAdOptionsBuilderWrapper {
	public NativeAdOptionsBuilderWrapper Initialize() {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setAdChoicesPlacement(int placement) {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setVideoOptions(VideoOptionsBuilderWrapper videoOptions) {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setRequestMultipleImages(boolean multiple) {
		return this;
	}
}

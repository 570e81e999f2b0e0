// Stand-in for the Google Mobile Ads video options builder wrapper
// (com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper): no ad ever fills, so the options go nowhere.
package com.khaan.googleadssdk.utils.options;

public class VideoOptionsBuilderWrapper {
	public VideoOptionsBuilderWrapper Initialize() {
		return this;
	}

	public VideoOptionsBuilderWrapper setStartMuted(boolean muted) {
		return this;
	}
}

// Stand-in for the B4A library RSImageProcessing (com.rootsoft.imageprocessing.RSImageProcessing), written from its
// callers: scales a bitmap to a view's size.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
	public void Initialize() {
	}

	/** A view not laid out yet (0 wide or high) gets a 1 px bitmap instead of an error. */
	public Bitmap createScaledBitmap(Bitmap src, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(src, Math.max(1, width), Math.max(1, height), filter);
	}
}

// Shared part of the Google Mobile Ads wrapper stand-ins (com.khaan.googleadssdk): no ad service is rebuilt, so every
// load ends in "no fill" (error code 3), raised later on the main looper, as the SDK's callback would be, as
// <prefix>_onadfailedtoload on the BA given to Initialize.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;
import java.util.Locale;

abstract class NoFillAd {
	BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(Locale.ROOT);
	}

	void noFill() {
		final BA target = ba;
		final String event = eventName + "_onadfailedtoload";
		BA.handler.post(() -> target.raiseEvent(this, event, 3));
	}
}

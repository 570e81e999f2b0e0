// Stand-in for the B4A library AH_CheckInternet (com.CheckInternet.B4X_Develop.AH_CheckInternet): main creates one
// in its process globals; erroractivity asks it whether the device has a network.
package com.CheckInternet.B4X_Develop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class AH_CheckInternet {
	/** True when the device has a connected network. */
	public boolean IsConnected() {
		NetworkInfo n = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}
}

// Stand-in for the B4A library BClipboard (b4a.util.BClipboard), written from its caller (buydm): puts text on the
// system clipboard.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class BClipboard {
	public static void setText(BA ba, String text) {
		((ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
	}
}

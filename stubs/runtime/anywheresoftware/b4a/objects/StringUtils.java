// Stands in for the B4A runtime: StringUtils (Base64, text height).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public byte[] DecodeBase64(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}

	/** The height the text needs in this TextView at its set width. */
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		int width = ViewWrapper.size(tv, true) - tv.getPaddingLeft() - tv.getPaddingRight();
		StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(1, width))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build();
		return l.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
	}
}

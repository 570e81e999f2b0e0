// Stands in for the B4A runtime: the Typeface keyword; the icon fonts are files of the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private static final HashMap<String, Typeface> loaded = new HashMap<String, Typeface>();

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("b4x_fontawesome.otf");
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("b4x_materialicons.ttf");
	}

	public static Typeface LoadFromAssets(String name) {
		Typeface t = loaded.get(name);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
			loaded.put(name, t);
		}
		return t;
	}
}

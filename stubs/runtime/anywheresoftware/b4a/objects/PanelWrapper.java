// Stands in for the B4A runtime: a panel (absolute-position container) and the designer-layout loader.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup newView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		addAll(getObject(), all);
		return new BA.IterableList() {
			public Object Get(int index) {
				return all.get(index);
			}
			public int getSize() {
				return all.size();
			}
		};
	}

	private static void addAll(ViewGroup g, ArrayList<View> out) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			out.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, out);
		}
	}

	/**
	 * Reads assets/<name>.bal: one custom view a line, "name module-class event left top width height",
	 * numbers in percent of this panel. Each view gets a base panel, is initialized and created through
	 * its designer hooks, and is stored in the current activity's field _<name>.
	 */
	public Object LoadLayout(String name, BA ba) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(File.OpenInput(File.getDirAssets(), name + ".bal").getObject(), "UTF-8"));
		int pw = getWidth(), ph = getHeight();
		try {
			for (String line; (line = r.readLine()) != null;) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				String[] f = line.split("\\s+");
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				AddView(base.getObject(), per(f[3], pw), per(f[4], ph), per(f[5], pw), per(f[6], ph));
				Object view = Class.forName(ba.packageName + "." + f[1]).getDeclaredConstructor().newInstance();
				Object module = ba.activity.getClass();
				try {
					module = ba.activity.getClass().getMethod("getObject").invoke(null);
				} catch (NoSuchMethodException e) {
					// an activity without getObject is its own class
				}
				find(view, "_initialize").invoke(view, ba, module, f[2]);
				LabelWrapper lbl = new LabelWrapper();
				lbl.Initialize(ba, "");
				Map props = new Map();
				props.Initialize();
				find(view, "_designercreateview").invoke(view, base, lbl, props);
				ba.activity.getClass().getField("_" + f[0].toLowerCase(BA.cul)).set(ba.activity, view);
			}
		} finally {
			r.close();
		}
		return null;
	}

	private static int per(String percent, int of) {
		return (int) Math.round(Double.parseDouble(percent) * of / 100);
	}

	private static Method find(Object o, String name) {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == 3)
				return m;
		throw new RuntimeException(o.getClass().getName() + " has no " + name);
	}
}

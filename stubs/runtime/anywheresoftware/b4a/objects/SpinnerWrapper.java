// Stands in for the B4A runtime: a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private static class Adapter extends ArrayAdapter<String> {
		int color = 0xFF000000;
		float size = 16;

		Adapter(Context c) {
			super(c, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getView(position, convertView, parent);
			v.setTextColor(color);
			v.setTextSize(size);
			return v;
		}
	}

	@Override
	protected Spinner newView(Context context) {
		// B4A's Spinner raises <event>_itemclick on selection; this stub never does, since
		// Initialize wires only _click.
		Spinner s = new Spinner(context);
		s.setAdapter(new Adapter(context));
		return s;
	}

	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	public void AddAll(List items) {
		for (int i = 0; i < items.getSize(); i++)
			adapter().add(String.valueOf(items.Get(i)));
	}

	public String getSelectedItem() {
		Object o = getObject().getSelectedItem();
		return o == null ? "" : o.toString();
	}

	public void setTextColor(int color) {
		adapter().color = color;
		adapter().notifyDataSetChanged();
	}

	public void setTextSize(float size) {
		adapter().size = size;
		adapter().notifyDataSetChanged();
	}
}

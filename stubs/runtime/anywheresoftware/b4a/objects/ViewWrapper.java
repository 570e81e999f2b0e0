// Stands in for the B4A runtime: the base of view wrappers (position in pixels, colours, click events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected T newView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be initialized this way.");
	}

	/** Click events go to <event>_click with the view as Sender, only when that sub exists. */
	protected void innerInitialize(final BA ba, final String eventName) {
		// In this stub only <event>_click is wired; B4A's views also raise <event>_longclick,
		// which is never raised here.
		if (eventName.length() > 0 && ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, eventName + "_click");
				}
			});
	}

	private BALayout.LayoutParams placed() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		return null;
	}

	private ViewGroup.LayoutParams sized() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, -2, -2);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	/** The size a view was given, or, when it fills its parent and is not laid out yet, its parent's. */
	static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int given = lp == null ? -2 : width ? lp.width : lp.height;
		if (given >= 0)
			return given;
		int actual = width ? v.getWidth() : v.getHeight();
		if (actual == 0 && given == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
			return size((View) v.getParent(), width);
		return actual;
	}

	public int getLeft() {
		BALayout.LayoutParams lp = placed();
		return lp != null ? lp.left : getObject().getLeft();
	}

	public int getTop() {
		BALayout.LayoutParams lp = placed();
		return lp != null ? lp.top : getObject().getTop();
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setLeft(int left) {
		sized();
		BALayout.LayoutParams lp = placed();
		if (lp != null) {
			lp.left = left;
			getObject().setLayoutParams(lp);
		}
	}

	public void setTop(int top) {
		sized();
		BALayout.LayoutParams lp = placed();
		if (lp != null) {
			lp.top = top;
			getObject().setLayoutParams(lp);
		}
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = sized();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = sized();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/** Moves the view at once; the animation time is not played. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void setElevation(float e) {
		getObject().setElevation(e);
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}

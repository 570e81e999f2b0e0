// Stands in for the B4A runtime: the absolute-position container behind activities and panels.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float scale;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float s) {
		scale = s;
		anywheresoftware.b4a.keywords.Common.Density = s;
	}

	public static float getDeviceScale() {
		if (scale == 0 && BA.applicationContext != null)
			return BA.applicationContext.getResources().getDisplayMetrics().density;
		return scale == 0 ? 1 : scale;
	}

	/** A child's place in pixels: left, top, width and height. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec), right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = params(c);
			c.measure(childSpec(lp.width, w - lp.left), childSpec(lp.height, h - lp.top));
			right = Math.max(right, lp.left + c.getMeasuredWidth());
			bottom = Math.max(bottom, lp.top + c.getMeasuredHeight());
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		setMeasuredDimension(ownSize(widthSpec, own == null ? -1 : own.width, right),
				ownSize(heightSpec, own == null ? -1 : own.height, bottom));
	}

	private static int childSpec(int size, int room) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(Math.max(0, room), size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	private static int ownSize(int spec, int wanted, int content) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY)
			return MeasureSpec.getSize(spec);
		if (wanted >= 0)
			return wanted;
		if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST && wanted == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.getSize(spec);
		return content;
	}

	private static LayoutParams params(View c) {
		ViewGroup.LayoutParams p = c.getLayoutParams();
		if (p instanceof LayoutParams)
			return (LayoutParams) p;
		LayoutParams lp = new LayoutParams(0, 0, p == null ? -2 : p.width, p == null ? -2 : p.height);
		c.setLayoutParams(lp);
		return lp;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = params(c);
			c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, -2, -2);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}
}

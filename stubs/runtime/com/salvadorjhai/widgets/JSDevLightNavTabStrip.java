// Stand-in for the B4A library JSDevLightNavTabStrip (com.salvadorjhai.widgets.JSDevLightNavTabStrip), written from
// its caller (ui_d): a row of tab titles bound to a ViewPager, the selected title in the active colour and the others
// in the inactive one, with a line of the strip colour and weight under it that follows the pager. Tapping a title
// turns the pager to that page. The caller has no event subs, so it raises none.
package com.salvadorjhai.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import anywheresoftware.b4a.BA;

public class JSDevLightNavTabStrip {
	private Strip strip;

	public void Initialize(BA ba, String eventName) {
		strip = new Strip(ba.context);
	}

	public View getObject() {
		return strip;
	}

	public void setColor(int color) {
		strip.setBackgroundColor(color);
	}

	public void setTitles(String[] titles) {
		strip.removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			final int page = i;
			TextView t = new TextView(strip.getContext());
			t.setText(titles[i]);
			t.setGravity(Gravity.CENTER);
			t.setOnClickListener(v -> { if (strip.pager != null) strip.pager.setCurrentItem(page); });
			strip.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		strip.update();
	}

	public void setActiveColor(int color) {
		strip.active = color;
		strip.update();
	}

	public void setInactiveColor(int color) {
		strip.inactive = color;
		strip.update();
	}

	/** 0 (the only type used): a line under the title. */
	public void setStripType(int type) {
	}

	/** 0 (the only gravity used): at the bottom. */
	public void setStripGravity(int gravity) {
	}

	public void setStripColor(int color) {
		strip.line.setColor(color);
		strip.invalidate();
	}

	public void setStripWeight(int px) {
		strip.weight = px;
		strip.invalidate();
	}

	public void setViewPager(ViewPager pager) {
		strip.pager = pager;
		strip.position = pager.getCurrentItem();
		pager.addOnPageChangeListener(strip);
		strip.update();
	}

	static class Strip extends LinearLayout implements ViewPager.OnPageChangeListener {
		ViewPager pager;
		int active = Color.WHITE, inactive = Color.LTGRAY, weight;
		float position;
		final Paint line = new Paint();

		Strip(Context context) {
			super(context);
		}

		void update() {
			for (int i = 0; i < getChildCount(); i++)
				((TextView) getChildAt(i)).setTextColor(i == Math.round(position) ? active : inactive);
			invalidate();
		}

		@Override protected void dispatchDraw(Canvas canvas) {
			super.dispatchDraw(canvas);
			if (getChildCount() == 0) return;
			float w = getWidth() / (float) getChildCount();
			canvas.drawRect(position * w, getHeight() - weight, (position + 1) * w, getHeight(), line);
		}

		@Override public void onPageScrolled(int page, float offset, int offsetPx) {
			position = page + offset;
			update();
		}

		@Override public void onPageSelected(int page) {
			position = page;
			update();
		}

		@Override public void onPageScrollStateChanged(int state) {
		}
	}
}

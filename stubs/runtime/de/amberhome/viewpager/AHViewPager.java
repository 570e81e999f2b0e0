// Stand-in for the B4A library AHViewPager (de.amberhome.viewpager.AHViewPager), written from its callers: a swiping
// pager (androidx ViewPager) over an AHPageContainer's pages. It raises <prefix>_pagechanged(position) whenever the
// page changes (swipe or GotoPage) and <prefix>_pagescrollstatechanged(state) (0 idle, 1 dragging, 2 settling);
// nothing for the first page.
package de.amberhome.viewpager;

import androidx.viewpager.widget.ViewPager;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class AHViewPager {
	private ViewPager pager;

	public void Initialize2(final BA ba, AHPageContainer container, String eventName) {
		final String prefix = eventName.toLowerCase(Locale.ROOT);
		pager = new ViewPager(ba.context);
		pager.setAdapter(container.adapter);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override public void onPageSelected(int position) {
				ba.raiseEvent(pager, prefix + "_pagechanged", position);
			}
			@Override public void onPageScrollStateChanged(int state) {
				ba.raiseEvent(pager, prefix + "_pagescrollstatechanged", state);
			}
		});
	}

	public ViewPager getObject() {
		return pager;
	}

	/** An index past either end goes to the first or last page. */
	public void GotoPage(int page, boolean smoothScroll) {
		pager.setCurrentItem(page, smoothScroll);
	}

	public int getCurrentPage() {
		return pager.getCurrentItem();
	}

	public void setOffscreenPageLimit(int limit) {
		pager.setOffscreenPageLimit(limit);
	}
}

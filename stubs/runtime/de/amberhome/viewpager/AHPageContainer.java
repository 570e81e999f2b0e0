// Stand-in for the B4A library AHViewPager's page container (de.amberhome.viewpager.AHPageContainer), written from
// its callers: the ordered pages (and titles) that an AHViewPager shows; a page's index is its insertion index.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class AHPageContainer {
	private final ArrayList<View> pages = new ArrayList<>();
	private final ArrayList<String> titles = new ArrayList<>();
	final PagerAdapter adapter = new PagerAdapter() {
		@Override public int getCount() { return pages.size(); }
		@Override public boolean isViewFromObject(View view, Object page) { return view == page; }
		@Override public Object instantiateItem(ViewGroup pager, int position) {
			pager.addView(pages.get(position));
			return pages.get(position);
		}
		@Override public void destroyItem(ViewGroup pager, int position, Object page) { pager.removeView((View) page); }
		@Override public CharSequence getPageTitle(int position) { return titles.get(position); }
	};

	public void Initialize(BA ba) {
		pages.clear();
		titles.clear();
		adapter.notifyDataSetChanged();
	}

	public void AddPage(View page, String title) {
		pages.add(page);
		titles.add(title);
		adapter.notifyDataSetChanged();
	}
}

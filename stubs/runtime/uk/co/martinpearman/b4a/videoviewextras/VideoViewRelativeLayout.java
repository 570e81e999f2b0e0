// Stand-in for the B4A library VideoViewExtras' VideoViewRelativeLayout
// (uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout), written from its caller (ui_c): a RelativeLayout
// holding a VideoView as its real child, pinned to all four sides so the video fills the layout.
package uk.co.martinpearman.b4a.videoviewextras;

import android.view.View;
import android.widget.RelativeLayout;
import anywheresoftware.b4a.BA;

public class VideoViewRelativeLayout {
	private RelativeLayout layout;

	public void Initialize(BA ba) {
		layout = new RelativeLayout(ba.context);
	}

	public void SetVideoView(View videoView) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		for (int rule : new int[] {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM})
			lp.addRule(rule);
		layout.addView(videoView, lp);
	}

	public RelativeLayout getObject() {
		return layout;
	}
}

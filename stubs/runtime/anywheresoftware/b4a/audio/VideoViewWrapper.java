// Stands in for the B4A Audio library: a video view raising <event>_complete when a video ends.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	protected VideoView newView(Context context) {
		return new VideoView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEventFromUI(getObject(), eventName + "_complete");
			}
		});
	}

	public void LoadVideo(String dir, String name) {
		getObject().setVideoPath(new java.io.File(dir, name).toString());
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void setMediaControllerEnabled(boolean enabled) {
		getObject().setMediaController(enabled ? new MediaController(getObject().getContext()) : null);
	}
}

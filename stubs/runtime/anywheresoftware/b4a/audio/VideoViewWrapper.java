// Stands in for the B4A Audio library: a video view raising <event>_complete when a video ends.
// Robolectric's video view plays nothing and never makes the media player a device's view makes once its surface
// exists (its field mMediaPlayer, which ui_c mutes and loops by reflection): LoadVideo gives the view that player
// over the file, Play and Pause drive it, and its end raises the event.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	private MediaPlayer.OnCompletionListener done;

	@Override
	protected VideoView newView(Context context) {
		return new VideoView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnCompletionListener(done = new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEventFromUI(getObject(), eventName + "_complete");
			}
		});
	}

	public void LoadVideo(String dir, String name) {
		String path = new java.io.File(dir, name).toString();
		getObject().setVideoPath(path);
		MediaPlayer mp = player();
		try {
			if (mp == null)
				player.set(getObject(), mp = new MediaPlayer());
			mp.reset();
			mp.setOnCompletionListener(done);
			MediaPlayerWrapper.decodable(path);
			mp.setDataSource(path);
			mp.prepare();
		} catch (Exception e) {
			// as on a device, a file that cannot be played leaves the view's player in error: nothing plays
			BA.LogInfo("Can't play this video: " + path);
		}
	}

	public void Play() {
		getObject().start();
		if (player() != null)
			player().start();
	}

	public void Pause() {
		getObject().pause();
		if (player() != null && player().isPlaying())
			player().pause();
	}

	public void setMediaControllerEnabled(boolean enabled) {
		getObject().setMediaController(enabled ? new MediaController(getObject().getContext()) : null);
	}

	private static final Field player;
	static {
		try {
			player = VideoView.class.getDeclaredField("mMediaPlayer");
			player.setAccessible(true);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	private MediaPlayer player() {
		try {
			return (MediaPlayer) player.get(getObject());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

// Stands in for the B4A runtime: a media player; its android.media.MediaPlayer is the field "mp" (ui_c sets it by reflection).
// Under Robolectric a file is given a length (decodable) so that its playback moves and ends.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerWrapper {
	public MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	public boolean IsInitialized() {
		return mp != null;
	}

	public void Load(String dir, String name) throws IOException {
		prepared = false;
		mp.reset();
		decodable(new java.io.File(dir, name).toString());
		mp.setDataSource(new java.io.File(dir, name).toString());
		mp.prepare();
		prepared = true;
	}

	/** Whether a file is loaded: a device's player ignores a start before that (it only reports an error), Robolectric's fails. */
	private boolean prepared;

	/** Every media file that exists lasts this long (ms) under Robolectric. */
	private static final int LENGTH = 10000;

	/**
	 * Robolectric's player decodes nothing and refuses a file it is told nothing of: an existing file is given LENGTH,
	 * so that its playback moves and ends; a missing one stays refused, as on a device. On a device this does nothing.
	 */
	public static void decodable(String path) {
		if (!new java.io.File(path).isFile())
			return;
		try {
			Class<?> info = Class.forName("org.robolectric.shadows.ShadowMediaPlayer$MediaInfo");
			Class<?> source = Class.forName("org.robolectric.shadows.util.DataSource");
			Class.forName("org.robolectric.shadows.ShadowMediaPlayer").getMethod("addMediaInfo", source, info).invoke(null,
					source.getMethod("toDataSource", String.class).invoke(null, path), info.getConstructor(int.class, int.class).newInstance(LENGTH, 0));
		} catch (ClassNotFoundException e) {
			// a device's player reads the file's own length
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void Play() {
		if (prepared)
			mp.start();
	}

	public void Pause() {
		mp.pause();
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}

	public int getDuration() {
		return mp.getDuration();
	}

	public int getPosition() {
		return mp.getCurrentPosition();
	}

	public void setPosition(int ms) {
		mp.seekTo(ms);
	}

	public void setLooping(boolean loop) {
		mp.setLooping(loop);
	}

	public void SetVolume(float left, float right) {
		mp.setVolume(left, right);
	}

	public void Release() {
		mp.release();
	}
}

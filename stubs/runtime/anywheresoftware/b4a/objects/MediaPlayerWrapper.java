// Stands in for the B4A runtime: a media player; its android.media.MediaPlayer is the field "mp" (ui_c sets it by reflection).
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
		mp.reset();
		mp.setDataSource(new java.io.File(dir, name).toString());
		mp.prepare();
	}

	public void Play() {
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
}

/*
 * Wraps a SoundPool. initialize must come first, then loadSound maps an app-chosen id to the
 * pool's id, and playSound plays it at the music stream volume. Sound is off until
 * setSoundEnabled(true), and release frees the pool.
 */
package com.melratra.roulette;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundPlayer {
	private SoundPool soundPool;
	private HashMap soundIds;
	private AudioManager audioManager;
	private Context context;
	private boolean soundEnabled;

	public final void playSound(int soundId) {
		if(!soundEnabled) {
			return;
		}
		int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// an id that was never loaded gives null here, and unboxing it throws a
		// NullPointerException.
		soundPool.play((Integer) soundIds.get(soundId), streamVolume, streamVolume, 1, 0, 1.0F);
	}

	public final void loadSound(int soundId, int soundResId) {
		soundIds.put(soundId, soundPool.load(context, soundResId, 1));
	}
	
	public final void initialize(Context context) {
		this.context = context;
		// at most 5 sounds can play at once.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap();
		audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
	}
		
	public final void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public final void release() {
		soundPool.release();
	}

	public SoundPlayer() {
	
	}
}

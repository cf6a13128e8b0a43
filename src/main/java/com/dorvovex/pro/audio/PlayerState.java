/*
 * Pairs a MediaPlayer with the effect it plays, so the fade listeners can scale each player by its
 * effect's volumeScale.
 */
package com.dorvovex.pro.audio;

import android.media.MediaPlayer;

class PlayerState {
	final SoundManager manager;

	public SoundEffect getEffect() {
		return effect;
	}

	private SoundEffect effect;
	private MediaPlayer player;
	private float volume;

	public PlayerState(SoundManager manager, SoundEffect effect, MediaPlayer player) {
		this.manager = manager;
		this.effect = effect;
		this.player = player;
	}

	/**
	 * Applies the same level to the left and right channels.
	 */
	public void setVolume(float volume) {
		this.volume = volume;
		this.player.setVolume(volume, volume);
	}
}

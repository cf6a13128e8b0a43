/*
 * Plays sound effects, one MediaPlayer each, and keeps their volumes in step. Starting a sound
 * quickly fades every other tracked player to 0.2 of its scale. When that sound completes, the
 * others ramp back to full over a second, unless a newer sound or a duck has taken over. duck and
 * unduck silence and restore everything, and the ducked flag stops both fade listeners; players
 * and ducked are package-visible so the listeners read them directly.
 */
package com.dorvovex.pro.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {
	Map<MediaPlayer, PlayerState> players = new HashMap<MediaPlayer, PlayerState>();
	boolean ducked;
	private ValueAnimator animator;
	/**
	 * Owner of the most recent fade, either a PlayerState or unduckToken; only a restoreVolume
	 * call from that owner starts the ramp back up.
	 */
	private Object duckSource;
	private final Context context;

	public SoundManager(Context context) {
		this.context = context;
	}

	/**
	 * Each call makes a new MediaPlayer, tracked in players until it completes or stopAll runs;
	 * either releases it.
	 */
	public MediaPlayer play(SoundEffect effect) {
		return playFor(effect, null);
	}

	public MediaPlayer playFor(SoundEffect effect, Object source) {
		MediaPlayer mediaPlayer = MediaPlayer.create(context, effect.rawResId);
		mediaPlayer.setLooping(effect.looping);
		PlayerState playerState = new PlayerState(this, effect, mediaPlayer);
		// A sound started while ducked begins silent.
		if (!ducked) {
			playerState.setVolume(effect.volumeScale);
		} else {
			playerState.setVolume(0);
		}
		this.players.put(mediaPlayer, playerState);
		// The new state is passed both as the player to skip and as the fade owner, so only its
		// own completion restores the rest.
		fadeVolume(playerState, playerState, 0.2f);
		mediaPlayer
				.setOnCompletionListener(new PlaybackCompletionListener(this,
						mediaPlayer, playerState));
		mediaPlayer.start();
		return mediaPlayer;
	}

	private void fadeVolume(PlayerState state, Object source, float endVolume) {
		if (animator != null && animator.isRunning())
			animator.cancel();
		duckSource = source;
		animator = ValueAnimator.ofFloat(1, endVolume);
		animator.setDuration(100);
		animator.addUpdateListener(new DuckListener(this, state));
		animator.start();
	}

	void restoreVolume(Object source) {
		if (animator != null && animator.isRunning())
			animator.cancel();
		if (source != duckSource)
			return;
		animator = ValueAnimator.ofFloat(0.2f, 1);
		animator.setDuration(1000);
		animator.addUpdateListener(new UnduckListener(this));
		animator.start();
	}

	public void stopAll() {
		for (Map.Entry<MediaPlayer, PlayerState> player : players.entrySet()) {
			player.getKey().stop();
			player.getKey().release();
		}
		players.clear();
	}

	private Object unduckToken = new Object();

	/**
	 * Sets every player to zero immediately and marks the duck as the one unduck restores; both
	 * listeners stop updating while ducked is true.
	 */
	public void duck() {
		ducked = true;
		duckSource = unduckToken;
		for (Map.Entry<MediaPlayer, PlayerState> player : players.entrySet()) {
			player.getValue().setVolume(0);
		}
	}

	public void unduck() {
		ducked = false;
		restoreVolume(unduckToken);
	}
}

package com.dorvovex.pro.audio;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final SoundManager manager;
	final MediaPlayer player;
	final PlayerState state;

	PlaybackCompletionListener(SoundManager manager, MediaPlayer player,
			PlayerState state) {
		this.manager = manager;
		this.player = player;
		this.state = state;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Looping players never complete, so they stay registered until stopAll. Others are
		// released, and the rest restored only if this sound started the latest fade.
		this.manager.players.remove(player);
		player.release();
		this.manager.restoreVolume(state);
	}
}

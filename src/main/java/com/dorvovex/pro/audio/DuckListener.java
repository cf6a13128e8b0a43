/*
 * Lowers the other sounds while a new one plays: SoundManager attaches this listener to a short
 * fade, and each frame scales every tracked player except the triggering one by the animated
 * value.
 */
package com.dorvovex.pro.audio;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Map;

class DuckListener implements ValueAnimator.AnimatorUpdateListener {
	final SoundManager manager;
	final PlayerState state;

	DuckListener(SoundManager manager, PlayerState state) {
		this.manager = manager;
		this.state = state;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		if ( this.manager.ducked )
			return;
		
		Float value = (Float) animation.getAnimatedValue();
		Log.d("duck", "ducking to " + value);

		for (Map.Entry<MediaPlayer, PlayerState> player : this.manager.players
				.entrySet()) {
			// With the animated value at 0.2, the background loop (scale 0.5) is set to 0.1, while
			// the triggering sound keeps the level it was given at start.
			PlayerState playerState = player.getValue();
			if (playerState != state)
				playerState.setVolume(value * playerState.getEffect().volumeScale);
		}
	}
}

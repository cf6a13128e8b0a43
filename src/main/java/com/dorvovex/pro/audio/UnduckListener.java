/*
 * Raises every tracked player back toward full level during the restore ramp, including players
 * started after the duck. Each frame sets value × volumeScale, so at 0.6 the background loop gets
 * 0.3.
 */
package com.dorvovex.pro.audio;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Map;

class UnduckListener implements ValueAnimator.AnimatorUpdateListener {
	final SoundManager manager;

	UnduckListener(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Float value = (Float) animation.getAnimatedValue();
		
		Log.d("unduck", "unducking to " + value);
		
		if (this.manager.ducked)
			return;
		
		for (Map.Entry<MediaPlayer, PlayerState> player : this.manager.players
				.entrySet()) {
			PlayerState state = player.getValue();
			state.setVolume(value * state.getEffect().volumeScale);
		}
	}
}

/*
 * Fourth step of the wrong-answer flash: turns the background black, then schedules the red-again
 * step 500 ms later.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class FlashBlackOnceRunnable implements Runnable {
	final FlashRedOnceRunnable step;

	FlashBlackOnceRunnable(FlashRedOnceRunnable step) {
		this.step = step;

	}

	@Override
	public void run() {
		step.step.stage.host.changeBackground(Color.BLACK);
		step.step.stage.handler.postDelayed(new FlashRedAgainRunnable(this), 500);
	}
}

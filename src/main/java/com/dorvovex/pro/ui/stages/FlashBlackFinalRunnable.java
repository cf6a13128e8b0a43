/*
 * Last step of the wrong-answer flash: sets the host background black, 2000 ms after the final
 * red.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class FlashBlackFinalRunnable implements Runnable {
	final FlashRedAgainRunnable step;

	FlashBlackFinalRunnable(FlashRedAgainRunnable step) {
		this.step = step;
	}

	@Override
	public void run() {
		step.step.step.step.stage.host.changeBackground(Color.BLACK);
	}
}

/*
 * Fifth step of the wrong-answer flash: turns the background red and leaves it there 2000 ms
 * before the final black step.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class FlashRedAgainRunnable implements Runnable {
	final FlashBlackOnceRunnable step;

	FlashRedAgainRunnable(FlashBlackOnceRunnable step) {
		this.step = step;
	}

	@Override
	public void run() {
		step.step.step.stage.host.changeBackground(Color.RED);
		step.step.step.stage.handler.postDelayed(new FlashBlackFinalRunnable(this), 2000);
	}
}

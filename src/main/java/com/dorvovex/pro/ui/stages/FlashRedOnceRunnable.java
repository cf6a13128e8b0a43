/*
 * Third step of the wrong-answer flash: turns the background red, then after 500 ms hands off to
 * FlashBlackOnceRunnable.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class FlashRedOnceRunnable implements Runnable {
	final ResetOptionColorThenFlashRunnable step;
	FlashRedOnceRunnable(ResetOptionColorThenFlashRunnable step) {
		this.step = step;
	}
	@Override
	public void run() {
		step.stage.host.changeBackground(Color.RED);
		step.stage.handler.postDelayed(new FlashBlackOnceRunnable(this), 500);
	}
}

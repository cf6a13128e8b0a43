/*
 * Second step of the wrong-answer flash: turns the background black, then after 500 ms starts
 * FlashRedOnceRunnable.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class ResetOptionColorThenFlashRunnable implements Runnable {
	final QuestionAnswerListener stage;

	ResetOptionColorThenFlashRunnable(QuestionAnswerListener s) {
		stage = s;
	}

	@Override
	public void run() {
		stage.host.changeBackground(Color.BLACK);
		stage.handler.postDelayed(new FlashRedOnceRunnable(this), 500);
	}
}

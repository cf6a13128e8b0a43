/*
 * Delayed task that turns the background back to black 3000 ms after a right answer.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;

class ResetOptionColorRunnable implements Runnable {
	final QuestionAnswerListener stage;

	ResetOptionColorRunnable(QuestionAnswerListener s) {
		stage = s;
	}

	@Override
	public void run() {
		stage.host.changeBackground(Color.BLACK);
	}
}

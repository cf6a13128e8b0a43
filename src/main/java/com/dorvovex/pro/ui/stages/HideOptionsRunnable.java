/*
 * Delayed task that hides every option button whose index is listed in the fifty-fifty stage's
 * hiddenIndices, with one hideOption call each.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.ui.QuestionFragment;

import java.util.List;

class HideOptionsRunnable implements Runnable {
	final FiftyFiftyStage stage;
	final QuestionFragment fragment;

	HideOptionsRunnable(FiftyFiftyStage fft, QuestionFragment ff) {
		stage = fft;
		fragment = ff;
	}

	@Override
	public void run() {
		for (Integer idx : (List<Integer>) stage.hiddenIndices) {
			fragment.hideOption(idx);
		}
	}
}

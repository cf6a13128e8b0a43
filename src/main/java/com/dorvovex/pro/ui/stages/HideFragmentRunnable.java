/*
 * Delayed task that makes the question fragment's view invisible; FinalAnswerStage posts it 2000
 * ms after an answer when the game goes on.
 */
package com.dorvovex.pro.ui.stages;

import android.view.View;

import com.dorvovex.pro.ui.QuestionFragment;

class HideFragmentRunnable implements Runnable {
	final FinalAnswerStage stage;
	final QuestionFragment fragment;

	HideFragmentRunnable(FinalAnswerStage s, QuestionFragment f) {
		stage = s;
		fragment = f;
	}

	@Override
	public void run() {
		if (fragment != null) {
			fragment.getView().setVisibility(View.INVISIBLE);
		}
	}
}

/*
 * Deferred task that starts the fragment's staggered option blink; FlipStage posts it to run once
 * its start sound ends.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.ui.QuestionFragment;

class FadeInOptionsRunnable implements Runnable {
	final FlipStage stage;
	final QuestionFragment fragment;

	FadeInOptionsRunnable(FlipStage fs, QuestionFragment ff) {
		stage = fs;
		fragment = ff;
	}

	@Override
	public void run() {
		fragment.fadeInOptions();
	}
	
}

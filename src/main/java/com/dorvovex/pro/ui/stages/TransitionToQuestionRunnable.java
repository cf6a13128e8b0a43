/*
 * Last step of the flip lifeline: leaves the flip stage, reached through the listener chain, for a
 * new QuestionStage.
 */
package com.dorvovex.pro.ui.stages;

class TransitionToQuestionRunnable implements Runnable {
	final ShowFlipResultRunnable listener;

	TransitionToQuestionRunnable(ShowFlipResultRunnable l) {
		listener = l;
	}

	@Override
	public void run() {
		listener.answerListener.flipStage.exit(new QuestionStage());
	}
}

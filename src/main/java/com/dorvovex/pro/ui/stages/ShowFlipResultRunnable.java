/*
 * Runs when the flip result sound ends: plays the new-question flip sound, then after 1000 ms
 * moves to a QuestionStage.
 */
package com.dorvovex.pro.ui.stages;

class ShowFlipResultRunnable implements Runnable {

	final FlipAnswerListener answerListener;

	ShowFlipResultRunnable(FlipAnswerListener l) {
		answerListener = l;
	}

	@Override
	public void run() {
		answerListener.sounds.play(answerListener.newSfx);
		answerListener.context.getHandler().postDelayed(
				new TransitionToQuestionRunnable(this), 1000);
	}
}

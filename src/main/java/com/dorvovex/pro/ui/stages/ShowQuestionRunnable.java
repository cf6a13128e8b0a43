/*
 * Delayed task that leaves the light cue stage for a new QuestionStage.
 */
package com.dorvovex.pro.ui.stages;

class ShowQuestionRunnable implements Runnable {
	final LightCueStage stage;

	ShowQuestionRunnable(LightCueStage s) {
		stage = s;
	}

	@Override
	public void run() {
		stage.exit(new QuestionStage());
	}
}

/*
 * Delayed task that leaves the final answer stage for the next question's LightCueStage.
 */
package com.dorvovex.pro.ui.stages;

class StartNextStageRunnable implements Runnable {
	final FinalAnswerStage stage;

	StartNextStageRunnable(FinalAnswerStage s) {
		stage = s;
	}

	@Override
	public void run() {
		stage.exit(new LightCueStage());
	}
}

/*
 * Stage for the flip lifeline. It refreshes the game session, hides the lifeline panel, plays the
 * activation sound and, when that sound ends, blinks the options in. The question fragment's
 * answer listener is replaced with a FlipAnswerListener, so the next tap is judged against
 * answerIndex. Leaving the stage shows the lifeline panel again before the base exit runs.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.ui.LifelinePanel;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionFragment;

public class FlipStage extends Stage<PlayFragment> {

	/**
	 * Index of the correct option, taken from the payload and compared with the tapped option's
	 * index.
	 */
	Integer answerIndex;

	public FlipStage(Object payload) {
		this.answerIndex = (Integer) payload;
	}

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);
		context.getGameState().refresh();
		LifelinePanel lifelinePanel = context.getLifelinePanel();
		lifelinePanel.hide();

		SoundEffect startSfx = SoundEffect.FLIPACTIVATED;
		SoundEffect correctSfx = SoundEffect.FLIPCORRECT;
		SoundEffect wrongSfx = SoundEffect.FLIPWRONG;
		SoundEffect newSfx = SoundEffect.FLIPNEW;

		SoundManager sounds = context.getSounds();

		QuestionFragment fragment = payload.getQuestionFragment();
		sounds.play(startSfx);
		context.getHandler().postDelayed(
				new FadeInOptionsRunnable(this, fragment),
				startSfx.durationMs);
		fragment.setListener(new FlipAnswerListener(this, fragment, correctSfx,
				wrongSfx, sounds, context, newSfx));

	}
	
	@Override
	protected void exit(Stage newStage) {
		getContext().getLifelinePanel().show();
		super.exit(newStage);
	}
}

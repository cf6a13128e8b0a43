/*
 * Stage run after an answer is settled: it highlights the correct option, plays a right-answer
 * sound and, unless the game is won, schedules the move to the next LightCueStage and hides the
 * question card after 2000 ms.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionFragment;

public class FinalAnswerStage extends Stage<PlayFragment> {

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);

		QuestionFragment fragment = payload.getQuestionFragment();
		fragment.showCorrectAnswer();
		GameSession state = context.getGameState();
		SoundManager sounds = context.getSounds();
		
		/* Show the next question, or quit */
		SoundEffect goodSfx = SoundEffect.randomRightAnswer();
		if (!state.won) {
			// The delay uses the duration of the randomly picked sound, taken before the level-15
			// swap to RIGHTLAST below.
			context.getHandler().postDelayed(
					new StartNextStageRunnable(this),
					goodSfx.durationMs);
			context.getHandler().postDelayed(
					new HideFragmentRunnable(this, fragment),
					2000);
		}
		int number = context.getGameState()
				.getLadder().getCurrent().level;
		
		if (number == 15) {
			goodSfx = SoundEffect.RIGHTLAST;
		}
		sounds.play(goodSfx);

	}

}

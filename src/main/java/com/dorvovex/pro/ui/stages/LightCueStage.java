/*
 * Stage that opens each question: it picks the lights sound by the current ladder level, plays it,
 * and when it finishes exits to a new QuestionStage through ShowQuestionRunnable.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.ui.PlayFragment;

public class LightCueStage extends Stage<PlayFragment> {

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);
		GameSession state = context.getGameState();
		SoundManager sounds = context.getSounds();
		/* Cue the lights */
		int number = state.getLadder().getCurrent().level;
		SoundEffect sfx = SoundEffect.questionByNumber(number);
		// The exit is timed by the same durationMs as the sound that is played next.
		context.getHandler().postDelayed(new ShowQuestionRunnable(this), sfx.durationMs);
		sounds.play(sfx);

	}
}

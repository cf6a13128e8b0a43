/*
 * Stage that reveals the correct option on the question card and plays a wrong-answer sound; it
 * posts no follow-up task of its own.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionFragment;

public class LifelineFinishStage extends Stage<PlayFragment> {

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);

		QuestionFragment fragment = payload.getQuestionFragment();
		fragment.showCorrectAnswer();
		SoundManager sounds = context.getSounds();
		SoundEffect badSfx = SoundEffect.wrongAnswer();
		sounds.play(badSfx);
		
	}

}

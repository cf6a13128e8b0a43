/*
 * Stage for the fifty-fifty lifeline: it plays the lifeline sound and, 100 ms later, hides each
 * option whose index is in the payload list through HideOptionsRunnable.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionFragment;

import java.util.List;

public class FiftyFiftyStage extends Stage<PlayFragment> {

	List hiddenIndices;

	public FiftyFiftyStage(Object payload) {
		this.hiddenIndices = (List) payload;
	}

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);

		QuestionFragment fragment = payload.getQuestionFragment();
		// If either the index list or the question fragment is null, nothing happens, not even the
		// sound.
		if (hiddenIndices != null && fragment != null) {
			SoundManager sounds = context.getSounds();
			SoundEffect fiftyFiftySfx = SoundEffect.FIFTYFIFTY;

			sounds.play(fiftyFiftySfx);

			context.getHandler().postDelayed(
					new HideOptionsRunnable(this, fragment), 100);

		}

	}
}

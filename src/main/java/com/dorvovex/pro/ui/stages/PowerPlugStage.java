/*
 * Stage for the power-plug lifeline: it plays its sound and makes the lifeline panel send the next
 * selection to PowerPlugAnswerListener, which revives that lifeline once.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.ui.LifelinePanel;

public class PowerPlugStage extends Stage {

	public PowerPlugStage(Object payload) {

	}

	@Override
	protected void performStep(Object payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);

		SoundEffect sfx = SoundEffect.POWERPAPLU;
		SoundManager sounds = context.getSounds();
		sounds.play(sfx);

		LifelinePanel lifelinePanel = context.getLifelinePanel();
		lifelinePanel.setListener(new PowerPlugAnswerListener(this, context,
				lifelinePanel));

	}
}

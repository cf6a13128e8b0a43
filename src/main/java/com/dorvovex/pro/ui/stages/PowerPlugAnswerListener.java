package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.ui.LifelineListener;
import com.dorvovex.pro.ui.LifelinePanel;

/**
 * Marks the chosen lifeline as used, then unsubscribes so only the first selection counts.
 */
class PowerPlugAnswerListener implements LifelineListener {
	final PowerPlugStage stage;
	final StageContext context;
	final LifelinePanel lifelinePanel;

	PowerPlugAnswerListener(PowerPlugStage s, StageContext context,
			LifelinePanel lifelinePanel) {
		stage = s;
		this.context = context;
		this.lifelinePanel = lifelinePanel;
	}

	@Override
	public void onLifelineSelected(String lifelineId) {
		context.getGameState().markLifelineUsed(lifelineId);
		lifelinePanel.setListener(null); // Unsubscribe
	}
}

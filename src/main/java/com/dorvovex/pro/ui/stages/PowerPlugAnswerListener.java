package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.ui.LifelineListener;
import com.dorvovex.pro.ui.LifelinePanel;

/**
 * Revives the chosen lifeline, so the same tap uses it again, then unsubscribes so only the first
 * selection counts.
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
	public void onLifelineSelected(String lifelineKey) {
		context.getGameState().reviveLifeline(lifelineKey);
		lifelinePanel.setListener(null); // Unsubscribe
	}
}

package com.dorvovex.pro.ui.stages;

import android.view.View;
import android.view.ViewGroup;

/**
 * One step of the game's screen flow. StageContext runs it with the shared payload; exit hands the
 * context on to the next stage.
 */
public abstract class Stage<T> {
	private StageContext context;

	protected void performStep(T payload, Stage fromStage, StageContext context) {
		this.context = context;
	}

	protected StageContext getContext() {
		return context;
	}

	protected void exit(Stage newStage) {
		context.switchTo(newStage);
	}

	/**
	 * Clears the shared overlay so the next overlay stage starts with an empty container. GONE
	 * also frees its layout space.
	 */
	void hideOverlay(ViewGroup containerView) {
		containerView.removeAllViews();
		containerView.setVisibility(View.GONE);
	}

	/**
	 * Called by StageContext on the stage that a new one replaces.
	 */
	protected void onLeave(StageContext context) {
	}
}

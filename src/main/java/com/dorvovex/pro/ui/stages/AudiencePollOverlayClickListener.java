package com.dorvovex.pro.ui.stages;

import android.view.View;
import android.view.ViewGroup;

/**
 * A tap on the poll overlay clears and closes it, as the phone-a-friend overlay closes.
 */
class AudiencePollOverlayClickListener implements View.OnClickListener {
	final AudiencePollStage stage;

	AudiencePollOverlayClickListener(AudiencePollStage s) {
		stage = s;
	}

	@Override
	public void onClick(View v) {
		stage.hideOverlay((ViewGroup) v);
	}
}

package com.dorvovex.pro.ui.stages;

import android.util.Log;
import android.view.ViewGroup;

import com.dorvovex.pro.ui.AudiencePollCallback;

/**
 * Hears when the poll's bars have settled; the overlay stays until it is tapped.
 */
class AudiencePollResultsListener implements AudiencePollCallback {
	final AudiencePollStage stage;
	final ViewGroup containerView;

	AudiencePollResultsListener(AudiencePollStage s, ViewGroup containerView) {
		stage = s;
		this.containerView = containerView;
	}

	@Override
	public void onResultsShown() {
		Log.d("lifeline", "audience poll results shown");
	}
}

/*
 * Tap handler on the phone-a-friend overlay that asks its stage to hide the container it was built
 * with.
 */
package com.dorvovex.pro.ui.stages;

import android.view.View;
import android.view.ViewGroup;

class OverlayCloseListener implements View.OnClickListener {

	final PhoneAFriendStage stage;
	final ViewGroup containerView;

	OverlayCloseListener(PhoneAFriendStage s, ViewGroup containerView) {
		stage = s;
		this.containerView = containerView;
	}

	@Override
	public void onClick(View v) {
		stage.hideOverlay(containerView);
	}
}

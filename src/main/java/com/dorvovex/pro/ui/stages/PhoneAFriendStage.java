/*
 * Stage for the phone-a-friend lifeline. It fades the overlay container in over 500 ms, plays the
 * lifeline sound and adds a PhoneFriendView. It then passes the answer index, the current question
 * and the sound's length to showSuggestion. A tap on the overlay closes it through
 * OverlayCloseListener.
 */
package com.dorvovex.pro.ui.stages;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.R;
import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.ui.PhoneFriendView;
import com.dorvovex.pro.ui.PlayFragment;

public class PhoneAFriendStage extends Stage<PlayFragment> {

	/**
	 * Answer index from the payload, handed to the friend view.
	 */
	Integer answerIndex;

	public PhoneAFriendStage(Object payload) {
		this.answerIndex = (Integer) payload;
	}

	@Override
	protected void performStep(final PlayFragment host,
			Stage fromStage, StageContext context) {
		super.performStep(host, fromStage, context);

		ViewGroup containerView = (ViewGroup) host.getView().findViewById(
				R.id.overlayContainer);

		// Alpha is set to 0 before the container becomes visible, so the fade starts from
		// transparent.
		containerView.setAlpha(0f);
		containerView.setVisibility(View.VISIBLE);
		ObjectAnimator anim = ObjectAnimator.ofFloat(containerView, "alpha",
				new float[] { 0f, 1f });
		anim.setDuration(500);
		anim.start();

		SoundEffect sfx = SoundEffect.PHONEAFRIEND;
		context.getSounds().play(sfx);
		PhoneFriendView pfv = new PhoneFriendView(getContext().getActivity());
		containerView.addView(pfv);
		pfv.showSuggestion(answerIndex, context.getGameState().getSource()
				.getCurrentQuestion(), sfx.durationMs);

		containerView.setOnClickListener(new OverlayCloseListener(this,
				containerView));

	}
}

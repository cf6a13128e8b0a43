/*
 * Stage that shows the audience poll lifeline. It plays the poll sound, fades the overlay
 * container in from transparent over 500 ms, adds a new AudiencePollView to it and asks the view
 * to show the results, passing the sound's length and a listener that holds the container. A tap
 * on the overlay goes to AudiencePollOverlayClickListener.
 */
package com.dorvovex.pro.ui.stages;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dorvovex.pro.R;
import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.ui.AudiencePollView;
import com.dorvovex.pro.ui.PlayFragment;

import java.util.List;

public class AudiencePollStage extends Stage<PlayFragment> {
	
	/**
	 * Raw list from the stage payload, handed straight to showResults.
	 */
	List options;
	
	public AudiencePollStage(Object payload) {
		this.options = (List) payload;
	}
	
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		
		super.performStep(payload, fromStage, context);

		AudiencePollView av = new AudiencePollView(context.getActivity());
		SoundManager sounds = context.getSounds();
		SoundEffect sfx = SoundEffect.AUDIENCEPOLL;
		long duration = sfx.durationMs;
		
		sounds.play(sfx);
		
		ViewGroup containerView = (ViewGroup) payload.getView().findViewById(
				R.id.overlayContainer);

		// Alpha is set to 0 before the container becomes visible, so it does not appear fully
		// opaque before the fade starts.
		containerView.setAlpha(0f);
		containerView.setVisibility(View.VISIBLE);
		ObjectAnimator anim = ObjectAnimator.ofFloat(containerView, "alpha",
				new float[] { 0f, 1f });
		anim.setDuration(500);
		anim.start();
		containerView.setOnClickListener(new AudiencePollOverlayClickListener(
				this));

		containerView.addView(av);

		av.showResults(options, duration,
				new AudiencePollResultsListener(this, containerView));

	}
}

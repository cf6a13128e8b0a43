/*
 * Stage that puts the current question on screen: it builds a QuestionFragment for the session's
 * current card, records it on the play fragment and swaps it into the question card container. It
 * then shows the lifeline panel and attaches a QuestionAnswerListener that reacts to the tap.
 */
package com.dorvovex.pro.ui.stages;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;

import com.dorvovex.pro.R;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.ui.LifelinePanel;
import com.dorvovex.pro.ui.PlayFragment;
import com.dorvovex.pro.ui.QuestionFragment;

public class QuestionStage extends Stage<PlayFragment> {

	private QuestionFragment questionFragment;

	@Override
	protected void performStep(PlayFragment payload, Stage fromStage,
			StageContext context) {
		super.performStep(payload, fromStage, context);
		questionFragment = QuestionFragment.newInstance(context.getGameState()
				.getSource().getCurrentQuestion());
		FragmentManager manager = context.getActivity().getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// Later stages reach this fragment through the play fragment's getQuestionFragment().
		payload.setQuestionFragment(questionFragment);
		transaction.replace(R.id.questionCardContainer, questionFragment);
		// commitAllowingStateLoss does not throw if the activity state was already saved, at the
		// cost that the change may be lost on restore.
		transaction.commitAllowingStateLoss();
		// The Handler made here is bound to the calling thread's looper and shared with the flash
		// runnables through the listener.
		Handler handler = new Handler();
		GameSession state = context.getGameState();
		LifelinePanel lifelinePanel = context.getLifelinePanel();
		lifelinePanel.show();
		questionFragment.setListener(new QuestionAnswerListener(this, state, context, payload, handler));
	}
	
	
}

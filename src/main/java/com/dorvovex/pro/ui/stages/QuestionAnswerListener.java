/*
 * Answer handler for a normal question: it hides the lifeline panel, records a breadcrumb, submits
 * the option to the game session and flashes the play fragment's background. A right answer turns
 * it green, and it is reset to black after 3000 ms unless the game is won. A wrong answer starts a
 * chain of runnables that alternates red and black. The host and handler fields are read by those
 * runnables.
 */
package com.dorvovex.pro.ui.stages;

import android.graphics.Color;
import android.os.Handler;

import com.crittercism.app.Crittercism;
import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.ui.AnswerListener;
import com.dorvovex.pro.ui.PlayFragment;

class QuestionAnswerListener implements AnswerListener {
	final QuestionStage stage;
	final GameSession gameState;
	final StageContext context;
	final PlayFragment host;
	final Handler handler;

	QuestionAnswerListener(QuestionStage stage,
			GameSession gameState,
			StageContext context,
			PlayFragment host, Handler handler) {
		this.stage = stage;
		this.gameState = gameState;
		this.context = context;
		this.host = host;
		this.handler = handler;
	}

	@Override
	public void onAnswer(QuestionAnswerCard card, AnswerOption option) {
		// With no game session the tap is ignored.
		if (gameState != null) {
			/*
			 * Submit the answer and flash the background green if it was
			 * right, or red and black if it was wrong.
			 */
			context.getLifelinePanel().hide();
			Crittercism.leaveBreadcrumb("Game level " + gameState.getLadder().getCurrent().label + ", tapped " + option.getIndex());
			boolean result = gameState.submitAnswer(option);
			if (result) {
				if (!gameState.won) {
					/* Not won yet; reset the background after a pause */
					host.changeBackground(Color.GREEN);
					handler.postDelayed(new ResetOptionColorRunnable(this),
							3000);
				} else {
					host.changeBackground(Color.GREEN);
				}
			} else {
				// Wrong-answer timeline: red at 0, then black at 500, red at 1000, black at 1500,
				// red at 2000 and black at 4000 ms.
				host.changeBackground(Color.RED);
				handler.postDelayed(
						new ResetOptionColorThenFlashRunnable(this), 500);
			}
		}
	}
}

/*
 * Answer handler installed during the flip lifeline. When an option is tapped it highlights the
 * correct answer and plays the correct or wrong flip sound, depending on whether the tapped index
 * matches the flip stage's answerIndex. When that sound ends it posts ShowFlipResultRunnable. Its
 * fields carry the sounds, manager and context that the later runnables read.
 */
package com.dorvovex.pro.ui.stages;

import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.ui.AnswerListener;
import com.dorvovex.pro.ui.QuestionFragment;

class FlipAnswerListener implements AnswerListener {
	final FlipStage flipStage;
	final QuestionFragment fragment;
	final SoundEffect correctSfx;
	final SoundEffect wrongSfx;
	final SoundManager sounds;
	final StageContext context;
	final SoundEffect newSfx;

	FlipAnswerListener(FlipStage flipStage,
			QuestionFragment fragment, SoundEffect correctSfx,
			SoundEffect wrongSfx, SoundManager sounds, StageContext context,
			SoundEffect newSfx) {
		this.flipStage = flipStage;
		this.fragment = fragment;
		this.correctSfx = correctSfx;
		this.wrongSfx = wrongSfx;
		this.sounds = sounds;
		this.context = context;
		this.newSfx = newSfx;
	}

	@Override
	public void onAnswer(QuestionAnswerCard card, AnswerOption option) {
		fragment.showCorrectAnswer();
		SoundEffect usedSfx = correctSfx;
		if (option.getIndex() != flipStage.answerIndex) {
			usedSfx = wrongSfx;
		}
		sounds.play(usedSfx);
		// The delay equals the chosen sound's length, so the follow-up runs as it finishes.
		context.getHandler().postDelayed(new ShowFlipResultRunnable(this),
				usedSfx.durationMs);
	}
}

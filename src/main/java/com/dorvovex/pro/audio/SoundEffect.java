/*
 * Catalogs the game's sounds, each bound to a raw resource with a loop flag, a volume multiplier
 * and a length in milliseconds. SoundManager reads the resource and loop flag when it creates a
 * player, and multiplies every fade level by volumeScale. The static helpers pick constants by
 * building their names, so renaming a constant breaks them at runtime rather than at compile time.
 */
package com.dorvovex.pro.audio;

import com.dorvovex.pro.R;

public enum SoundEffect {

	/**
	 * Half scale keeps the loop below the one-shot effects, which mostly use 1.0; an unducked
	 * frame sets it to 1 × 0.5.
	 */
	BACKGROUND(R.raw.bgloop2, true, 0.5f, 1),

	// questions
	QUESTION1(R.raw.question1, false, 1.0f, 5000),
	QUESTION2(R.raw.question2, false, 1.0f, 4000),
	QUESTION3(R.raw.question3, false, 1.0f, 3000),
	QUESTION4(R.raw.question4, false, 1.0f, 4000),
	QUESTION5(R.raw.question5, false, 1.0f, 5000),
	QUESTION6(R.raw.question6, false, 1.0f, 5000),
	QUESTION7(R.raw.question7, false, 1.0f, 5000),
	QUESTION8(R.raw.question8, false, 1.0f, 4000),
	QUESTION9(R.raw.question9, false, 1.0f, 6000),
	QUESTION10(R.raw.question10, false, 1.0f, 6000),
	QUESTION11(R.raw.question11, false, 1.0f, 8000),
	QUESTION12(R.raw.question12, false, 1.0f, 7000),
	QUESTION13(R.raw.question13, false, 1.0f, 6000),
	QUESTION14(R.raw.question14, false, 1.0f, 9000),
	QUESTION15(R.raw.question14, false, 1.0f, 9000),

	// right answers
	RIGHT1(R.raw.rightans1, false, 1.0f, 4000),
	RIGHT2(R.raw.rightans2, false, 1.0f, 7000),
	RIGHT3(R.raw.rightans3, false, 1.0f, 4000), 
	RIGHT4(R.raw.rightans4, false, 1.0f, 3000), 
	RIGHT5(R.raw.rightans5, false, 1.0f, 5000),
	RIGHT6(R.raw.rightans6, false, 1.0f, 2000), 
	RIGHT7(R.raw.rightans7, false, 1.0f, 3000), 
	RIGHT8(R.raw.rightans8, false, 1.0f, 4000), 
	RIGHT9(R.raw.rightans9, false, 1.0f, 4000), 
	RIGHT10(R.raw.rightans10, false, 1.0f, 4000), 
	RIGHTLAST(R.raw.rightlast, false, 1.0f, 10000),

	// wrong
	WRONG1(R.raw.wrong1, false, 1.0f, 4000), 

	// suspense
	SUSPENSE1(R.raw.suspense1, false, 1.0f, 3000),

	// 5050, audience poll, phone a friend
	FIFTYFIFTY(R.raw.fiftyfifty, false, 1.0f, 2000),
	/**
	 * Levels are multiplied by this scale, so a full restore passes 1.5 to setVolume, and a duck
	 * at 0.2 passes 0.3.
	 */
	AUDIENCEPOLL(R.raw.audiencepoll, false, 1.5f, 10000),
	PHONEAFRIEND(R.raw.phoneafriend, false, 1.0f, 3400),

	// flip the card
	FLIPACTIVATED(R.raw.flip1, false, 1.0f, 3000),
	FLIPWRONG(R.raw.flip_wrong, false, 1.0f, 2000),
	FLIPCORRECT(R.raw.correctanswershort, false, 1.0f, 1000),
	FLIPNEW(R.raw.flip_newquestion, false, 1.0f, 3000),

	// other
	POWERPAPLU(R.raw.powerpaplu, false, 1.0f, 8000);

	public final int rawResId;
	public final boolean looping;
	public final float volumeScale;
	public final long durationMs;

	private SoundEffect(int rawResId, boolean looping, float volumeScale,
			long durationMs) {
		this.rawResId = rawResId;
		this.looping = looping;
		this.volumeScale = volumeScale;
		this.durationMs = durationMs;
	}

	/**
	 * Zero-based: 0 gives QUESTION1 and 14 gives QUESTION15; any number outside 0..14 builds a
	 * name that makes valueOf throw IllegalArgumentException.
	 */
	public static SoundEffect questionByNumber(int questionNumber) {
		return SoundEffect.valueOf("QUESTION" + (questionNumber + 1));
	}

	public static SoundEffect randomRightAnswer() {
		// Math.random() is in [0,1), so index runs 0..9 and the result is RIGHT1..RIGHT10;
		// RIGHTLAST is never chosen here.
		int index = (int) Math.floor(Math.random() * 10);
		return SoundEffect.valueOf("RIGHT" + (index + 1));
	}

	public static SoundEffect wrongAnswer() {
		return SoundEffect.valueOf("WRONG1");
	}

}

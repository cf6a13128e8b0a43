package com.dorvovex.pro.components;

/**
 * Gives the answer of the card in play, which the player's tap is judged against once the card
 * is flipped.
 */
public class FlipLifeline extends Lifeline {
    public static final String KEY = "flip";

    public FlipLifeline() {
        super(KEY);
    }

    @Override
    public Object use(QuestionAnswerCard card) {
        return card.getAnswerIndex();
    }
}

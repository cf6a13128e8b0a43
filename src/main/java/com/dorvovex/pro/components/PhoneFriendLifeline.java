/*
 * Answers the phone-a-friend lifeline with the card's answer index, so the friend is always right.
 */
package com.dorvovex.pro.components;

/**
 * The friend names the card's answer.
 */
public class PhoneFriendLifeline extends Lifeline {
    public static final String KEY = "phoneafriend";

    public PhoneFriendLifeline() {
        super(KEY);
    }

    @Override
    public Object use(QuestionAnswerCard card) {
        return card.getAnswerIndex();
    }
}

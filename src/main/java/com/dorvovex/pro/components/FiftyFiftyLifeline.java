/*
 * Picks two of the card's wrong option indices at random for the fifty-fifty lifeline to hide,
 * leaving the answer and one wrong option on screen.
 */
package com.dorvovex.pro.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gives the indices of two wrong options, chosen at random, to hide.
 */
public class FiftyFiftyLifeline extends Lifeline {
    public static final String KEY = "fiftyfifty";

    public FiftyFiftyLifeline() {
        super(KEY);
    }

    @Override
    public Object use(QuestionAnswerCard card) {
        List<Integer> wrong = new ArrayList<Integer>();
        for (int i = 0; i < 4; i++) {
            if (i != card.getAnswerIndex()) {
                wrong.add(i);
            }
        }
        Collections.shuffle(wrong);
        // Copying the sublist gives a result that does not share the shuffled list.
        return new ArrayList<Integer>(wrong.subList(0, 2));
    }
}

package com.dorvovex.pro.components;

import java.util.List;

/**
 * The power paplu revives a used lifeline, so it can be used only while another one is used up.
 */
public class PaPluLifeline extends Lifeline {
    public static final String KEY = "paplu";

    public PaPluLifeline() {
        super(KEY);
    }

    @Override
    public boolean canUse(QuestionAnswerCard card, List allLifelines) {
        for (Object other : allLifelines) {
            if (other != this && !((Lifeline) other).isAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object use(QuestionAnswerCard card) {
        return null;
    }
}

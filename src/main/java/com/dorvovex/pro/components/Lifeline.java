package com.dorvovex.pro.components;

import java.util.List;

/**
 * A lifeline runs once; it stays available until used. canUse stays true for a used one, so the
 * power paplu can revive it by a tap.
 */
public abstract class Lifeline {
    public final String key;
    private boolean available = true;

    protected Lifeline(String key) {
        this.key = key;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean canUse(QuestionAnswerCard card, List allLifelines) {
        return true;
    }

    /**
     * The result is handed unchanged to the lifeline's stage.
     */
    public abstract Object use(QuestionAnswerCard card);
}

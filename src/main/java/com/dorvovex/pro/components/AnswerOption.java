package com.dorvovex.pro.components;

/**
 * One of a card's four options; index 0 to 3 matches the card's answer index.
 */
public class AnswerOption {
    private final QuestionAnswerCard card;
    private final String text;
    private final int index;

    public AnswerOption(QuestionAnswerCard card, String text, int index) {
        this.card = card;
        this.text = text;
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }
}

package com.dorvovex.pro.components;

import java.util.List;

/**
 * The cards of one game, in order. reset goes back before the first card, so nextQuestion must
 * run before a card is in play. Moving on from the last card keeps the last card in play.
 */
public class QuestionSource {
    private final List cards;
    private int index = -1;

    public QuestionSource(List cards) {
        this.cards = cards;
    }

    public void reset() {
        index = -1;
    }

    public void nextQuestion() {
        if (index < cards.size() - 1) {
            index++;
        }
    }

    public QuestionAnswerCard getCurrentQuestion() {
        return (QuestionAnswerCard) cards.get(index);
    }
}

/*
 * Callbacks that GameSession and MoneyLadder fire on game events; PlayListener implements them to
 * update the money text and switch UI stages.
 */
package com.dorvovex.pro.components;

public interface GameListener {

    void onMoneyChanged(GameSession session);

    void onAnswered(GameSession session, QuestionAnswerCard card, AnswerOption option, boolean correct);

    void onLifelineUsed(GameSession session, Lifeline lifeline, Object result);

    void onRefresh(GameSession session);

    void onStart(GameSession session);

    void onRoundEnd(GameSession session);
}

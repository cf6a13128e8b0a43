package com.dorvovex.pro.components;

/**
 * Events raised by GameSession. The session argument is the session that raised the event.
 */
public interface GameListener {

    void onMoneyChanged(GameSession gate);

    void onAnswered(GameSession gate, QuestionAnswerCard card, AnswerOption theOption, boolean userAnswer);

    void onLifelineUsed(GameSession gate, Lifeline lifeline, Object result);

    void onRefresh(GameSession gate);

    void onStart(GameSession gate);

    void onRoundEnd(GameSession gate);
}

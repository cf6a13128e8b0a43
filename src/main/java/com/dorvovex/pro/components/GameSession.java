/*
 * Runs one quiz game. It draws questions from a QuestionSource and checks each submitted option
 * against the current card. It moves a MoneyLadder up one rung, or back to its last safe rung, and
 * keeps lifelines by key. Every state change goes to a single GameListener, which is also passed
 * to the ladder. A round ends on a wrong answer or when the ladder reaches its top rung.
 */
package com.dorvovex.pro.components;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameSession {

    private RoundState round;

    public GameSession(GameMode mode, QuestionSource source) {

        this.source = source;
        round = new RoundState();
        timer = new TimerState();
        this.mode = mode;
    }

    public QuestionSource getSource() {
        return source;
    }

    /**
     * The ladder is built by a field initializer while listener is still null, so it only gets a
     * listener through this call; setListener must come before start for the opening events to be
     * heard.
     */
    public void setListener(GameListener listener) {
        this.listener = listener;
        ladder.setListener(listener);
    }

    public RoundState getRound() {
        return round;
    }

    public QuestionSource source;

    private GameListener listener;

    private GameMode mode;

    public boolean lifelinesAdded = false;
    public boolean answerCorrect = false;
    public boolean won = false;
    public TimerState timer;
    private boolean locked = false;

    /**
     * onStart fires before any reset; ladder.reset then reports the zero rung through
     * onMoneyChanged, and refresh draws the first question.
     */
    public void start() {
        if (listener != null) {
            listener.onStart(this);
        }
        round.reset();
        round.start();
        answerCorrect = true;
        won = false;
        ladder.reset();
        source.reset();
        refresh();
    }

    private Map lifelines = new HashMap(5);
    private MoneyLadder ladder = new MoneyLadder(listener, this);
    /**
     * An answer is correct when the card's 0-based answer index equals the option index. In NORMAL
     * mode a correct answer climbs one rung and a wrong one drops to the last safe rung. When the
     * round ends, onRoundEnd is fired before onAnswered.
     */
    public boolean submitAnswer(AnswerOption option) {
        if (!locked) {
            if (source.getCurrentQuestion().getAnswerIndex() == option.getIndex()) {
                if (mode == GameMode.NORMAL) {
                    ladder.advance();
                }
                // The next question is drawn right after a correct answer, before the win check
                // and before onAnswered.
                refresh();
                if (ladder.finished) {
                    won = true;
                    onTurnEnd(true);
                }
                if (listener != null) {
                    listener.onAnswered(this, source.getCurrentQuestion(), option, true);
                }
                return true;
            } else {

                if (mode == GameMode.NORMAL) {
                ladder.revertToSafe();}
                answerCorrect = false;
                onTurnEnd(true);
                if (listener != null) {
                    listener.onAnswered(this, source.getCurrentQuestion(), option, false);
                }
                return false;
            }
        } else {
            // In this path the answer is only reported; the ladder, won and answerCorrect are left
            // unchanged.
            boolean answer = source.getCurrentQuestion().getAnswerIndex() == option.getIndex();
            refresh();
            if (listener != null) {
                listener.onAnswered(this, source.getCurrentQuestion(), option, answer);
            }
            return answer;
        }
    }

    private void onTurnEnd(boolean call) {
        round.stop();
        if (mode == GameMode.NORMAL && (timer != null && timer.current != null && getLadder().getCurrent().level > 0)) {


        }
        if (call && listener != null) {
            listener.onRoundEnd(this);
        }
    }

    public MoneyLadder getLadder() {
        return ladder;
    }

    /**
     * Each call moves the source on by one question, so every start and every correct answer
     * consumes one card.
     */
    public void refresh() {
        source.nextQuestion();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }





    public void addLifeline(Lifeline lifeline) {
        // A lifeline added under a key already present replaces the earlier one.
        lifelines.put(lifeline.key, lifeline);
        lifelinesAdded = true;
    }


    /**
     * The key must already have been registered through addLifeline.
     */
    public void reviveLifeline(String key) {
        Lifeline lifeline = (Lifeline) lifelines.get(key);
        lifeline.setAvailable(true);
    }

    public boolean canUse(String key) {
        Lifeline lifeline = (Lifeline) lifelines.get(key);
        // The lifeline decides for itself, given the current card and a snapshot list of every
        // registered lifeline; an unknown key gives false.
        List allLifelines = new ArrayList(lifelines.values());
        boolean use = false;
        if (lifeline != null) {
            use = lifeline.canUse(source.getCurrentQuestion(), allLifelines);
        }
        return use;
    }

    public Object useLifeline(String key) {
        Object result = null;
        Lifeline lifeline = (Lifeline) lifelines.get(key);
        // Once used, a lifeline is unavailable, so later calls return null and fire no event until
        // reviveLifeline makes it available again.
        if (lifeline.isAvailable()) {

            result = lifeline.use(source.getCurrentQuestion());
            lifeline.setAvailable(false);

            if (listener != null) {
                listener.onLifelineUsed(this, lifeline, result);
            }
            Log.d("lifeline", key + " used , got " + result);
        }
        return result;
    }
}

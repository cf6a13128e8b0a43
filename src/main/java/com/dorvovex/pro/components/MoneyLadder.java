/*
 * Tracks the player's position on a fixed ladder of 16 money levels and remembers the most recent
 * safe level as the fallback for a wrong answer. Every move goes through goTo, which sets current,
 * the finished flag and the safe index, then notifies the listener.
 */
package com.dorvovex.pro.components;

import java.util.Arrays;
import java.util.List;

public class MoneyLadder {


    private List levels;
    private Integer index;
    private MoneyLevel current;

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    private Integer safeIndex;
    public Boolean finished = false;
    private GameListener listener;
    private final GameSession session;

    MoneyLadder(GameListener listener, GameSession session) {
        this.listener = listener;
        this.session = session;
        reset();
    }

    public void reset() {
        // The safe levels are at indices 0, 3, 7, 9 and 15, and the list is rebuilt on every
        // reset.
        levels = Arrays.asList(new MoneyLevel("0",0, true), new MoneyLevel("5,000",1, false), new MoneyLevel("10,000",2, false),

                new MoneyLevel("20,000",3,true), new MoneyLevel("40,000",4, false), new MoneyLevel("80,000",5, false), new MoneyLevel("1,60,000",6, false),
                new MoneyLevel("3,20,000",7, true), new MoneyLevel("6,40,000",8, false),
                new MoneyLevel("12,50,000",9, true), new MoneyLevel("25,00,000",10, false), new MoneyLevel("50,00,000",11, false),
                new MoneyLevel("1,00,00,000",12, false), new MoneyLevel("3,00,00,000",13, false), new MoneyLevel("5,00,00,000",14, false),
                new MoneyLevel("7,00,00,000",15, true));

        index = 0;
        safeIndex = 0;
        finished = false;
        goTo(index);



    }

    private void goTo(Integer levelIndex) {
        // Reaching index 15, the last of the 16 levels, marks the ladder finished.
        if (levelIndex == levels.size() - 1) {
            finished = true;
        }
        current = (MoneyLevel) levels.get(levelIndex);
        if (current.safe) {
            // safeIndex copies the field index, which equals levelIndex in every caller shown.
            safeIndex = index;
        }
        if (listener != null) {
            listener.onMoneyChanged(session);
        }
    }

    public MoneyLevel getCurrent() {
        return current;
    }

    public void advance() {
        if (index < levels.size() - 1) {
            goTo(++index);
        }
    }

    /**
     * Example: at index 6, after passing safe level 3, a wrong answer returns to index 3 with the
     * label "20,000".
     */
    public void revertToSafe() {
        index = safeIndex;
        goTo(index);
    }
}

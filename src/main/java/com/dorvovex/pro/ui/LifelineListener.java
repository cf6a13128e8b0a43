package com.dorvovex.pro.ui;

/**
 * Implemented by code that must react before the session runs the chosen lifeline.
 */
public interface LifelineListener {
    //  Listens for events when a Lifeline is selected.
    void onLifelineSelected(String lifelineKey);

}

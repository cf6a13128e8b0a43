package com.dorvovex.pro.ui;

/**
 * Called once the poll's bars have settled at their percentages.
 */
public interface AudiencePollCallback {
    void onResultsShown();
}

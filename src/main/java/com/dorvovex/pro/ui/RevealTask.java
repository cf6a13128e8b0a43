package com.dorvovex.pro.ui;

import java.util.List;

/**
 * Posted by AudiencePollView.showResults. It settles the bars, then tells the callback.
 */
class RevealTask implements Runnable {
    final AudiencePollView view;
    final List bars;
    final AudiencePollCallback callback;

    RevealTask(AudiencePollView view, List bars, AudiencePollCallback callback) {
        this.view = view;
        this.bars = bars;
        this.callback = callback;
    }

    public void run() {
        view.updateBars(bars);
        callback.onResultsShown();
    }
}

/*
 * Shows the session's elapsed round time on the fragment and reposts itself every second.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.GameSession;

import org.apache.commons.lang3.time.DurationFormatUtils;

class TimerRunnable implements Runnable {
    final PlayFragment fragment;
    final GameSession session;

    TimerRunnable(PlayFragment fragment, GameSession session) {
        this.fragment = fragment;
        this.session = session;
    }

    public void run() {
        // Example: 75 elapsed seconds become 75000 ms and display as 00:01:15.
        String time = DurationFormatUtils.formatDuration(session.getRound().getElapsedSeconds() * 1000L, "HH:mm:ss");
        fragment.timerView.setText(time);
        // It keeps reposting until the fragment removes it from the handler.
        fragment.handler.postDelayed(this, 1000);
    }
}

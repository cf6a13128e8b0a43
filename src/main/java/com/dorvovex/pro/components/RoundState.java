/*
 * Times a round in whole seconds: reset, start and stop set two elapsed-realtime stamps and a
 * running flag, which getElapsedSeconds reads.
 */
package com.dorvovex.pro.components;

import android.os.SystemClock;

/**
 * The round's clock: counts from start and stands still from stop.
 */
public class RoundState {
    private long startedAt;
    private long stoppedAt;
    private boolean running;

    public void reset() {
        startedAt = stoppedAt = SystemClock.elapsedRealtime();
        running = false;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public void stop() {
        if (running) {
            stoppedAt = SystemClock.elapsedRealtime();
            running = false;
        }
    }

    public long getElapsedSeconds() {
        long end = running ? SystemClock.elapsedRealtime() : stoppedAt;
        // Division truncates, so 3.9 seconds reads 3; after reset alone the stamps match and it
        // reads 0.
        return (end - startedAt) / 1000;
    }
}

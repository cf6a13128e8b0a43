/*
 * Posted by PlayListener after a lost round, it starts a new game through the fragment's
 * createSession.
 */
package com.dorvovex.pro.ui;

class RestartRunnable implements Runnable {
    final PlayListener listener;

    RestartRunnable(PlayListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.fragment.createSession();
    }
}

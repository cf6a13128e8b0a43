/*
 * Posted by PhoneFriendView with a delay, it makes the suggestion text visible when it runs.
 */
package com.dorvovex.pro.ui;

import android.view.View;

class RevealRunnable implements Runnable {
    final PhoneFriendView phoneFriendView;

    RevealRunnable(PhoneFriendView phoneFriendView) {
        this.phoneFriendView = phoneFriendView;
    }

    public void run() {
        phoneFriendView.textView.setVisibility(View.VISIBLE);
    }
}

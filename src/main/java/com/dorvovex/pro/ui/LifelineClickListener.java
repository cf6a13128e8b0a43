/*
 * Click handler for one lifeline button. It holds the panel, session, key, button and cross
 * transition captured at setup, and passes all of them to LifelinePanel.useLifeline on each click.
 */
package com.dorvovex.pro.ui;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageButton;

import com.dorvovex.pro.components.GameSession;

class LifelineClickListener implements View.OnClickListener {
    final LifelinePanel panel;
    final GameSession session;
    final String lifelineKey;
    final ImageButton button;
    final TransitionDrawable transition;

    LifelineClickListener(LifelinePanel panel, GameSession session, String lifelineKey, ImageButton button, TransitionDrawable transition) {
        this.panel = panel;
        this.session = session;
        this.lifelineKey = lifelineKey;
        this.button = button;
        this.transition = transition;
    }

    public void onClick(View view) {
        panel.useLifeline(session, lifelineKey, button, transition);
    }
}

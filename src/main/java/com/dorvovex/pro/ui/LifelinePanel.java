/*
 * Wires five lifeline buttons to a GameSession. Each button gets a state drawable that fades a
 * cross over its icon once selected. A click uses the matching lifeline only while the panel is
 * visible and the session allows it. A LifelineListener, if one is set, hears the key before the
 * session acts.
 */
package com.dorvovex.pro.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dorvovex.pro.R;
import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.components.PaPluLifeline;
import com.dorvovex.pro.components.PhoneFriendLifeline;

public class LifelinePanel {
    private final ViewGroup container;
    private LifelineListener listener;

    public void setListener(LifelineListener listener) {
        this.listener = listener;
    }

    public LifelinePanel(GameSession session, View parentView) {
        container = (ViewGroup) parentView.findViewById(R.id.lifelineContainer);

        setupLifeline(session, parentView, R.id.fiftyFifty, FiftyFiftyLifeline.KEY);

        setupLifeline(session, parentView, R.id.audiencePoll, AudiencePollLifeline.KEY);

        setupLifeline(session, parentView, R.id.phoneAFriend, PhoneFriendLifeline.KEY);
        setupLifeline(session, parentView, R.id.flip, FlipLifeline.KEY);
        setupLifeline(session, parentView, R.id.paplu, PaPluLifeline.KEY);
        // The panel starts hidden, so clicks are ignored until show is called; INVISIBLE keeps the
        // panel's layout space.
        hide();
    }

    // Selected state fades a cross over the lifeline icon.
    private void setupLifeline(GameSession session, View parentView, int id, String lifelineKey) {
        final ImageButton button = (ImageButton) parentView.findViewById(id);
        StateListDrawable drawable = new StateListDrawable();

        Drawable crossDrawable = parentView.getResources().getDrawable(R.drawable.cross);
        // Both layers reuse the button's current icon, read before setImageDrawable replaces it;
        // the second layer stacks the cross on top.
        final TransitionDrawable anim = new TransitionDrawable(new Drawable[]{button.getDrawable(), new LayerDrawable(new Drawable[]{button.getDrawable(), crossDrawable})});

        drawable.addState(new int[]{android.R.attr.state_selected}, anim);
        // The empty state set matches any state, so it must be added after the selected state for
        // the cross to show.
        drawable.addState(new int[]{}, button.getDrawable());
        button.setImageDrawable(drawable);
        button.setOnClickListener(new LifelineClickListener(this, session, lifelineKey, button, anim));
    }


    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.INVISIBLE);
    }

    // Uses the lifeline if the panel is visible and the session allows it.
    void useLifeline(GameSession session, String lifelineKey, final ImageButton button, final TransitionDrawable anim) {
        if (container.getVisibility() == View.VISIBLE && session.canUse(lifelineKey)) {
            if (listener != null) {
                listener.onLifelineSelected(lifelineKey);
            }
            // Selecting the button switches it to the transition drawable, and the cross then
            // fades in over 300 ms.
            button.setSelected(true);
            anim.startTransition(300);
            // The session then fires onLifelineUsed, which PlayListener turns into that lifeline's
            // stage.
            session.useLifeline(lifelineKey);
        }
    }

}

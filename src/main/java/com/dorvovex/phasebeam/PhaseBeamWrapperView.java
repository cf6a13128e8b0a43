package com.dorvovex.phasebeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the animated beam background: the beam renderer itself is not rebuilt. This plain
 * view fills itself with the colour it is given.
 */
public class PhaseBeamWrapperView extends View {

    public PhaseBeamWrapperView(Context context) {
        super(context);
    }

    public PhaseBeamWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedBackground(int color) {
        setBackgroundColor(color);
    }
}

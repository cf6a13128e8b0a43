/*
 * Lets a fragment ask its host activity to animate the background to a color.
 */
package com.dorvovex.pro.ui;

public interface BackgroundListener {
    void animateBackground(int color);
}

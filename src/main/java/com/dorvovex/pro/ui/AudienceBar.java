package com.dorvovex.pro.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One bar of the poll: its image, its percentage label and the percentage it settles at.
 */
class AudienceBar {
    private final AudiencePollView view;
    private final TextView percentageView;
    private final ImageView barImage;
    private final Integer percentage;

    AudienceBar(AudiencePollView view, TextView percentageView, ImageView barImage, Integer percentage) {
        this.view = view;
        this.percentageView = percentageView;
        this.barImage = barImage;
        this.percentage = percentage;
    }

    ImageView getBarImage() {
        return barImage;
    }

    TextView getPercentageView() {
        return percentageView;
    }

    Integer getPercentage() {
        return percentage;
    }
}

/*
 * Draws one animated bar per poll percentage. The bars are inflated into a container and pulse up
 * and down until a RevealTask, posted after a delay with the bars and the callback, takes over.
 * updateBars stops the pulsing, writes each percentage and scales each bar to its share of full
 * height. Every scale pivots at the bar's horizontal center and bottom edge, so the bars grow
 * upward.
 */
package com.dorvovex.pro.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvovex.pro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudiencePollView extends FrameLayout {

    private ViewGroup barContainer;


    public AudiencePollView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // The layout is inflated without a parent and then emptied, so the container starts with
        // no children and child positions match bar order in createBars.
        barContainer = (ViewGroup) inflater.inflate(R.layout.view_audience_poll_results, null);
        barContainer.removeAllViews();
        addView(barContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    public void showResults(List values, long delay, AudiencePollCallback callback) {
        List bars = createBars(values);

        startBarAnimations(bars);

        // The reveal runs on this view's message queue after delay milliseconds, while the pulse
        // animations keep going.
        postDelayed(new RevealTask(this, bars, callback), delay);
    }

    public void startBarAnimations(List bars) {
        Iterator iterator = bars.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            AudienceBar audienceBar = (AudienceBar) iterator.next();
            // 400 plus the floor of 500 times a value in [0,1) gives 400 to 899 ms, so the bars
            // pulse out of step.
            int duration = (int) (400D + Math.floor(500D * Math.random()));
            // Height swings between zero and half; INFINITE repeat with REVERSE makes it bounce
            // until clearAnimation is called.
            Animation anim = new ScaleAnimation(1.0F, 1.0F, 0.0F, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 1.0F);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setDuration(duration);
            anim.setFillAfter(true);
            audienceBar.getBarImage().startAnimation(anim);
        } while (true);
    }

    final void updateBars(List bars) {

        Iterator iterator = bars.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            AudienceBar audienceBar = (AudienceBar) iterator.next();

            audienceBar.getBarImage().clearAnimation();

            audienceBar.getPercentageView().setText(audienceBar.getPercentage() + "%");

            // Example: 40 gives a scale of 0.4, so the bar settles at 40% of its full height, held
            // there by setFillAfter.
            float percent = audienceBar.getPercentage() / 100F;

            Animation anim = new ScaleAnimation(1.0F, 1.0F, 0.0F, percent, Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 1.0F);
            anim.setFillAfter(true);
            anim.setDuration(250L);
            audienceBar.getBarImage().startAnimation(anim);
        } while (true);
    }


    private List createBars(List values) {
        List bars = new ArrayList();
        int index = 0;
        Integer percentage;
        for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
            percentage = (Integer) iterator.next();

            // inflate attaches the new bar to barContainer, so it is child number index; this
            // holds only while the container had no bars before this call.
            inflate(getContext(), R.layout.audience_poll_bar, barContainer);
            View barView = barContainer.getChildAt(index);


            TextView percentageView = (TextView) barView.findViewById(R.id.barPercentage);
            // The text stays empty until updateBars fills it in.
            percentageView.setText("");


            ImageView imageView = (ImageView) barView.findViewById(R.id.barImage);
            AudienceBar bar = new AudienceBar(this, percentageView, imageView, percentage);
            bars.add(bar);


            index++;
        }
        return bars;
    }
}

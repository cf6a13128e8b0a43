/*
 * Hosts the game screen. It shows PlayFragment in the foreground container over a
 * PhaseBeamWrapperView background, and passes the fragment's color requests on to that view.
 */
package com.dorvovex.pro.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;

import com.dorvovex.phasebeam.PhaseBeamWrapperView;
import com.dorvovex.pro.R;

public class MenuActivity extends Activity
        implements BackgroundListener {


    private PhaseBeamWrapperView backgroundView;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);



        backgroundView = (PhaseBeamWrapperView) findViewById(R.id.backgroundView);



        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already registered under this tag, as after recreation, is reused instead of
        // a new one being created.
        Fragment playFrag = fragmentManager.findFragmentByTag("playfragment");

        if (playFrag == null) {
            playFrag = PlayFragment.newInstance();
        }
        transaction.replace(R.id.foreground, playFrag, "playfragment");
        transaction.commitAllowingStateLoss();


    }


    @Override
    public void animateBackground(int color) {
        backgroundView.setAnimatedBackground(color);

    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, the activity also terminates the whole process with exit code 0.
        System.exit(0);
    }
}

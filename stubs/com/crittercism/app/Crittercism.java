package com.crittercism.app;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-reporting service's SDK: it keeps the app id and logs each breadcrumb
 * through android.util.Log. Nothing is sent anywhere. The served agent (crittercism-android-agent)
 * has these two members too, but refuses the app's placeholder app id at start.
 */
public class Crittercism {
    private static String appId;

    /** Starts the reporter for the given app id. */
    public static void initialize(Context context, String id) {
        appId = id;
        Log.i("Crittercism", "started for " + id);
    }

    /** Leaves a breadcrumb. */
    public static void leaveBreadcrumb(String breadcrumb) {
        Log.d("Crittercism", appId + ": " + breadcrumb);
    }
}

package com.crittercism.app;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-reporting service's SDK: it keeps the app id and logs each breadcrumb
 * through android.util.Log. Nothing is sent anywhere.
 */
public class Crittercism {
    private static String appId;

    /** Starts the reporter for the given app id. */
    public static void a(Context context, String id) {
        appId = id;
        Log.i("Crittercism", "started for " + id);
    }

    /** Leaves a breadcrumb. */
    public static void a(String breadcrumb) {
        Log.d("Crittercism", appId + ": " + breadcrumb);
    }
}

// Stand-in for the Chartboost ad SDK: no network; showInterstitial only logs its location.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public final class Chartboost {
    public static void startWithAppId(Activity activity, String appId, String appSignature) {}

    public static void onCreate(Activity activity) {}

    /**
     * Caches nothing, unlike the Chartboost SDK, which prefetches an interstitial for this
     * location.
     */
    public static void cacheInterstitial(String location) {}

    public static void showInterstitial(String location) {
        Log.i("Chartboost", "interstitial shown: " + location);
    }

    public static void onStart(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void onStop(Activity activity) {}

    public static void onDestroy(Activity activity) {}
}

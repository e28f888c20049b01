// Stand-in for Google Mobile Ads' InterstitialAd: no network. A requested ad counts as loaded
// later on the main looper, as the real SDK calls back; show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler;
    private AdListener listener;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Ignores the id; the real ad keeps it.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loads; never reports a failure.
     */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show() {
        Log.i("Ads", "interstitial shown");
    }
}

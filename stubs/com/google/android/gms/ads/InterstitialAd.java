// Stand-in for Play services' interstitial ad (InterstitialAd), written from its callers.
// Loading always succeeds (reported later on the main looper); showing reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    private static final String TAG = "InterstitialAd stand-in";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /** Sets the listener that hears of loads and closes. */
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /** Starts loading an ad; the listener hears "loaded" once the main looper runs. */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "loading ad for unit " + adUnitId + " (" + request.testDevices.size() + " test devices)");
        handler.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** Shows the loaded ad; the stand-in closes it at once and tells the listener. */
    public void show() {
        if (!loaded) {
            Log.w(TAG, "show called before an ad was loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "showing ad, closing it");
        handler.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}

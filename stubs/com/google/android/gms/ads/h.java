// Stand-in for Play services' interstitial ad (InterstitialAd), written from its callers.
// Loading always succeeds (reported later on the main looper); showing reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class h {

    private static final String TAG = "InterstitialAd stand-in";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {}

    /** Sets the ad unit id. */
    public void a(String adUnitId) { this.adUnitId = adUnitId; }

    /** Sets the listener that hears of loads and closes. */
    public void a(a_2 listener) { this.listener = listener; }

    /** Starts loading an ad; the listener hears "loaded" once the main looper runs. */
    public void a(d_2 request) {
        Log.i(TAG, "loading ad for unit " + adUnitId + " (" + request.testDevices.size() + " test devices)");
        handler.post(() -> {
            loaded = true;
            if (listener != null) listener.a();
        });
    }

    /** Shows the loaded ad; the stand-in closes it at once and tells the listener. */
    public void a() {
        if (!loaded) {
            Log.w(TAG, "show called before an ad was loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "showing ad, closing it");
        handler.post(() -> {
            if (listener != null) listener.b();
        });
    }
}

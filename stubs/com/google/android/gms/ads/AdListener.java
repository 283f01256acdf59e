// Stand-in for Play services' ad listener (AdListener), written from its callers.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad finished loading. */
    public void onAdLoaded() {}

    /** The ad failed to load with the given error code. */
    public void onAdFailedToLoad(int errorCode) {}

    /** The shown ad was closed. */
    public void onAdClosed() {}
}

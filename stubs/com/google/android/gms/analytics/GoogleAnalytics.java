// Stand-in for Play services' analytics entry point (GoogleAnalytics), written from its callers.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** The analytics instance (a fresh one: the stand-in keeps no state of its own). */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context.getApplicationContext());
    }

    /** A new tracker for the given tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(context, trackingId);
    }
}

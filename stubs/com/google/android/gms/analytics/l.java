// Stand-in for Play services' analytics entry point (GoogleAnalytics), written from its callers.
package com.google.android.gms.analytics;

import android.content.Context;

public final class l {

    private final Context context;

    private l(Context context) {
        this.context = context;
    }

    /** The analytics instance (a fresh one: the stand-in keeps no state of its own). */
    public static l a(Context context) {
        return new l(context.getApplicationContext());
    }

    /** A new tracker for the given tracking id. */
    public r a(String trackingId) {
        return new r(context, trackingId);
    }
}

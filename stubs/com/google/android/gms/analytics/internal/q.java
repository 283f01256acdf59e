// Stand-in for Play services' analytics value helper, written from its callers.
package com.google.android.gms.analytics.internal;

public final class q {
    /** The hit-parameter form of "true". */
    public static String a() {
        return "1";
    }
}

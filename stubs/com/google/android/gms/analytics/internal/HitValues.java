// Stand-in for Play services' analytics value helper, written from its callers.
package com.google.android.gms.analytics.internal;

public final class HitValues {
    /** The hit-parameter form of "true". */
    public static String trueValue() {
        return "1";
    }
}

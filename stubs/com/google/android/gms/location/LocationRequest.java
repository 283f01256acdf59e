// Stand-in for Play services' location request (LocationRequest), written from its callers.
package com.google.android.gms.location;

public final class LocationRequest {

    /** Priority (100 high accuracy, 102 balanced, 104 low power). */
    public int priority = 102;
    /** Number of updates wanted. */
    public int numUpdates = Integer.MAX_VALUE;

    private LocationRequest() {}

    /** A new request with default values. */
    public static LocationRequest create() { return new LocationRequest(); }

    /** Argument check the callers run before setting fields; nothing to check here. */
    public static void checkArguments() {}
}

// Stand-in for Play services' location callback (LocationCallback), written from its callers.
package com.google.android.gms.location;

public abstract class LocationCallback {

    /** New locations. */
    public void onLocationResult(LocationResult result) {}

    /** Location availability changed. */
    public void onLocationAvailability(LocationAvailability availability) {}
}

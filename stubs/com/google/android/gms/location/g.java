// Stand-in for Play services' location callback (LocationCallback), written from its callers.
package com.google.android.gms.location;

public abstract class g {

    /** New locations. */
    public void a(LocationResult result) {}

    /** Location availability changed. */
    public void a(LocationAvailability availability) {}
}

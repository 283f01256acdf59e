// Stand-in for Play services' location availability (LocationAvailability), written from its callers.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    /** Whether locations are available. */
    public boolean isLocationAvailable() { return available; }
}

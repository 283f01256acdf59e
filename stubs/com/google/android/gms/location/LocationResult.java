// Stand-in for Play services' location update result (LocationResult), written from its callers.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    /** The locations, oldest first. */
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }
}

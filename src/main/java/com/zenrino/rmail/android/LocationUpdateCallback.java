/*
 * Receives the single location update requested by LocationSettingsChecker and passes its last fix
 * to LocationTracker; availability changes are only logged.
 */
package com.zenrino.rmail.android;


import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationCallback;

final class LocationUpdateCallback extends LocationCallback {

    final LocationSettingsChecker checker;

    LocationUpdateCallback(LocationSettingsChecker checker) {
        this.checker = checker;
    }


    @Override public final void onLocationAvailability(LocationAvailability locationAvailability) {
        LocationTracker.log("received new location availability in callback: " + locationAvailability.isLocationAvailable());
    }

    @Override public final void onLocationResult(LocationResult locationResult) {
        LocationTracker.log("received new location result in callback");
        // An empty result passes null, which updateLocation ignores. Otherwise the last element of
        // the list is used; for example, of three fixes, the one at index 2.
        checker.locationTracker.updateLocation(
            locationResult.locations.size() == 0 ? null : locationResult.locations.get(locationResult.locations.size() - 1)
        );
    }

}

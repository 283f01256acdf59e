package com.zenrino.rmail.android;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationUpdateCallback extends com.google.android.gms.location.g {

    final LocationSettingsChecker checker;

    LocationUpdateCallback(LocationSettingsChecker checker) {
        this.checker = checker;
    }


    @Override public final void a(LocationAvailability locationAvailability) {
        LocationTracker.log("received new location availability in callback: " + locationAvailability.a());
    }

    @Override public final void a(LocationResult locationResult) {
        LocationTracker.log("received new location result in callback");
        checker.locationTracker.updateLocation(
            locationResult.c.size() == 0 ? null : (Location) locationResult.c.get(locationResult.c.size() - 1)
        );
    }

}

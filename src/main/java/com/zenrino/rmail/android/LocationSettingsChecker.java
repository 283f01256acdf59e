package com.zenrino.rmail.android;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

final class LocationSettingsChecker implements ConnectedCallback {
    final LocationTracker locationTracker;
    final PlayServicesConnector apiHelper;
    final Activity activity;

    LocationSettingsChecker(LocationTracker locationTracker, PlayServicesConnector apiHelper, Activity activity) {
        this.locationTracker = locationTracker;
        this.apiHelper = apiHelper;
        this.activity = activity;
    }

    @Override public final void notifyConnected() {
        Location lastKnown = com.google.android.gms.location.i.b.a(apiHelper.apiClient);
        if (lastKnown == null) {
            LocationTracker.log("checking location settings");
            com.google.android.gms.location.m settingsApi = com.google.android.gms.location.i.d;
            com.google.android.gms.common.api.h client = apiHelper.apiClient;
            com.google.android.gms.location.l requestBuilder = new com.google.android.gms.location.l();
            LocationRequest locationRequest1 = LocationRequest.a();
            LocationRequest.b();
            locationRequest1.b = 104;
            locationRequest1.g = 1;
            requestBuilder.a.add(locationRequest1);
            LocationSettingsRequest request = new LocationSettingsRequest(requestBuilder.a, requestBuilder.b, requestBuilder.c, requestBuilder.d, (byte)0);
            LocationSettingsCallback callback = new LocationSettingsCallback(this);
            settingsApi.a(client, request).a(callback);
            LocationTracker.log("no last known location, requesting update");
            LocationUpdateCallback locationCallback = new LocationUpdateCallback(this);
            LocationRequest locationRequest2 = LocationRequest.a();
            LocationRequest.b();
            locationRequest2.b = 104;
            locationRequest2.g = 1;
            com.google.android.gms.location.i.b.a(locationTracker.apiHelper.apiClient, locationRequest2, locationCallback, activity.getMainLooper());
        } else {
            locationTracker.updateLocation(lastKnown);
        }
    }
}

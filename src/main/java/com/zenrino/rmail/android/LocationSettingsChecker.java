/*
 * Called through ConnectedCallback once the Play services client is connected; LocationTracker
 * registers it in the connector's listeners. A known last location goes straight to
 * LocationTracker. Without one, it checks the device location settings, which
 * LocationSettingsCallback answers, and asks for a single fresh fix, which LocationUpdateCallback
 * receives.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest.Builder;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsApi;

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
        Location lastKnown = LocationServices.FusedLocationApi.getLastLocation(apiHelper.apiClient);
        // getLastLocation returns null when no fix is cached, which is the only case that needs
        // both the settings check and a fresh request.
        if (lastKnown == null) {
            LocationTracker.log("checking location settings");
            SettingsApi settingsApi = LocationServices.SettingsApi;
            GoogleApiClient client = apiHelper.apiClient;
            Builder requestBuilder = new Builder();
            LocationRequest locationRequest1 = LocationRequest.create();
            LocationRequest.checkArguments();
            // The settings check and the real request both use priority value 104 and a single
            // update, so the check tests what is actually asked for.
            locationRequest1.priority = 104;
            locationRequest1.numUpdates = 1;
            requestBuilder.locationRequests.add(locationRequest1);
            LocationSettingsRequest request = new LocationSettingsRequest(requestBuilder.locationRequests, requestBuilder.alwaysShow, requestBuilder.needBle, requestBuilder.needNetwork, (byte)0);
            LocationSettingsCallback callback = new LocationSettingsCallback(this);
            settingsApi.checkLocationSettings(client, request).setResultCallback(callback);
            LocationTracker.log("no last known location, requesting update");
            LocationUpdateCallback locationCallback = new LocationUpdateCallback(this);
            LocationRequest locationRequest2 = LocationRequest.create();
            LocationRequest.checkArguments();
            locationRequest2.priority = 104;
            locationRequest2.numUpdates = 1;
            // Updates arrive on the main looper, so LocationUpdateCallback runs on the UI thread,
            // not the render thread; the synchronized updateLocation and getLocation cover that
            // crossing.
            LocationServices.FusedLocationApi.requestLocationUpdates(locationTracker.apiHelper.apiClient, locationRequest2, locationCallback, activity.getMainLooper());
        } else {
            locationTracker.updateLocation(lastKnown);
        }
    }
}

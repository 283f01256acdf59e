// Stand-in for Play services' location settings check (SettingsApi), written from its callers.
// Success when Android's network location provider is enabled; otherwise status 6 with a
// resolution that opens the location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SettingsApi {

    SettingsApi() {}

    /** Checks the settings the request needs. */
    public PendingResult checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        // The request is ignored; only the network provider is checked, whatever the requests ask
        // for.
        boolean enabled = FusedLocationProviderApi.locationManager(client)
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Status status;
        if (enabled) {
            status = new Status(0, null, null);
        } else {
            Context context = client.getContext();
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
            status = new Status(6, "network location is disabled", resolution);
        }
        return new PendingResult(new LocationSettingsResult(status, "networkLocationUsable=" + enabled));
    }
}

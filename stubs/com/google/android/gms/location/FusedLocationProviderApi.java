// Stand-in for Play services' fused location provider (FusedLocationProviderApi), written from its callers.
// Hands on to Android's LocationManager, network provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;

public final class FusedLocationProviderApi {

    private static final String TAG = "FusedLocation stand-in";

    FusedLocationProviderApi() {}

    static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The network provider's last known location, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        try {
            return locationManager(client).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            Log.w(TAG, "no permission for the last known location", e);
            return null;
        }
    }

    /**
     * Requests updates from the network provider on the looper; the callback gets each as a
     * LocationResult. They stop after the request's number of updates or when the client disconnects.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = locationManager(client);
        final Runnable[] remove = new Runnable[1];
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override public void onLocationChanged(Location location) {
                if (delivered >= request.numUpdates) return;
                delivered++;
                if (delivered >= request.numUpdates) {
                    remove[0].run();
                    client.cancelOnDisconnect(remove[0]);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        remove[0] = () -> manager.removeUpdates(listener);
        try {
            // Ignores request.priority; the fused provider picks its location sources by it.
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, listener, looper);
            client.runOnDisconnect(remove[0]);
        } catch (SecurityException e) {
            Log.w(TAG, "no permission for location updates", e);
        }
    }
}

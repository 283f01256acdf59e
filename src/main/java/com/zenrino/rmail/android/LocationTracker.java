/*
 * Supplies the game's location and heading. A LocationSettingsChecker registered with the Play
 * services connector feeds updateLocation, the settings callbacks set settingsOk and
 * resolutionStarted, and getHeading reads the compass azimuth from libGDX input.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.location.Location;
import android.util.Log;

import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.game.GeoPoint;
import com.badlogic.gdx.Gdx;

public class LocationTracker implements GameState {
    static final String TAG = LocationTracker.class.getSimpleName();

    private GeoPoint lastLocation;
    /**
     * Starts true, so isActive reports the tracker as active until a settings check fails.
     */
    boolean settingsOk = true;
    boolean resolutionStarted;
    final PlayServicesConnector apiHelper;

    public LocationTracker(Activity activity, PlayServicesConnector apiHelper) {
        this.apiHelper = apiHelper;
        LocationSettingsChecker listener = new LocationSettingsChecker(this, apiHelper, activity);
        apiHelper.listeners.add(listener);
        log("device rotation: " + activity.getWindowManager().getDefaultDisplay().getRotation());
    }

    final synchronized void updateLocation(Location location) {
        if (location != null) {
            // Coordinates are narrowed from double to float for GeoPoint; a null location leaves
            // the previous value in place.
            lastLocation = new GeoPoint((float)location.getLatitude(), (float)location.getLongitude());
            log("updated location: " + lastLocation);
        }
    }

    static void log(String message) { Log.i(TAG, message); }

    @Override public final boolean isActive() { return settingsOk; }
    /**
     * Null until the first fix arrives.
     */
    @Override public final synchronized GeoPoint getLocation() { return lastLocation; }
    @Override public final float getHeading() { return Gdx.input.getAzimuth(); }

}

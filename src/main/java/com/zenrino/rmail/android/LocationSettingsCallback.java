/*
 * Handles the answer to the location settings check. It records in LocationTracker whether the
 * settings suffice and, on failure, starts the platform's resolution screen at most once while
 * resolutionStarted stays set.
 */
package com.zenrino.rmail.android;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class LocationSettingsCallback implements ResultCallback {

    final LocationSettingsChecker checker;

    LocationSettingsCallback(LocationSettingsChecker checker) {
        this.checker = checker;
    }

    @Override public final void onResult(Result result) {
        LocationSettingsResult settings = (LocationSettingsResult)result;
        Status status = settings.status;
        if (status.isSuccess()) {
            LocationTracker.log("location settings are OK: " + settings.locationSettingsStates);
            // settingsOk is the value LocationTracker.isActive reports to the game.
            checker.locationTracker.settingsOk = true;
        } else {
            Log.e(LocationTracker.TAG, "location settings not OK: " + status.statusCode + ", " + status.statusMessage);
            checker.locationTracker.settingsOk = false;
            // Without a resolution, the only effect of a failed check is settingsOk going false.
            if (!checker.locationTracker.resolutionStarted && status.resolution != null) {
                try {
                    LocationTracker.log("starting intent for resolution");
                    checker.activity.startIntentSenderForResult(status.resolution.getIntentSender(), 7749693, null, 0, 0, 0);
                    // The flag is set only after the intent starts, so a SendIntentException
                    // leaves it clear and a later failing check can try again.
                    checker.locationTracker.resolutionStarted = true;
                } catch (IntentSender.SendIntentException e) {
                    Log.e(LocationTracker.TAG, "could not start resolution intent", e);
                }
            }
        }
    }

}

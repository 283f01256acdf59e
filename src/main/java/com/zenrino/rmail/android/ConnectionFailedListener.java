/*
 * Handles a failed Google API connection in one of three ways, guarded by the owner's shared
 * resolvingError flag. While a resolution is already under way, the failure is ignored. Otherwise
 * the library's resolution flow is started on the activity, or the Play services error dialog is
 * shown. The flag is set here and cleared by DialogDismissListener when that dialog closes.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

final class ConnectionFailedListener implements OnConnectionFailedListener {

    final Activity activity;
    final PlayServicesConnector owner;

    ConnectionFailedListener(PlayServicesConnector owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Log.e(PlayServicesConnector.TAG, "Google API connection failed: " + result.errorMessage);

        // While the flag is set, later failures are logged and dropped, so two resolutions never
        // run at once.
        if (owner.resolvingError) {
            // Already attempting to resolve an error.
            PlayServicesConnector.log("already resolving error");

        } else if (result.hasResolution()) {
            PlayServicesConnector.log("starting resolution");
            try {
                // The flag is raised before the resolution starts, so any failure reported
                // meanwhile takes the branch above.
                owner.resolvingError = true;
                result.startResolutionForResult(activity, 86639299);

            } catch (IntentSender.SendIntentException e) {
                Log.e(PlayServicesConnector.TAG, "failed to start resolution for failed API connection", e);

                // There was an error with the resolution intent.
                owner.apiClient.connect();
            }
        } else {
            PlayServicesConnector.log("no resolution, showing error dialog");
            // Show dialog using Google Play services
            GoogleApiAvailability.getInstance();
            Dialog dialog = GoogleApiAvailability.getErrorDialog(activity, result.errorCode);

            // Dismissing the dialog clears resolvingError, so the next failure is handled afresh.
            dialog.setOnDismissListener(new DialogDismissListener(this));
            dialog.show();
        }
    }
}

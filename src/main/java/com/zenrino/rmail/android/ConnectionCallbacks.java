/*
 * Receives Google API client connection events for a PlayServicesConnector. Suspensions are only
 * logged, with their cause code. A successful connection is passed on to every ConnectedCallback
 * in the owner's listener array.
 */
package com.zenrino.rmail.android;

import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;

final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    final PlayServicesConnector owner;

    ConnectionCallbacks(PlayServicesConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        PlayServicesConnector.log("Google API connection suspended: " + cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        PlayServicesConnector.log("Google API connected");
        // Listeners are notified in array order, so one that throws stops the rest.
        for (ConnectedCallback listener : owner.listeners) {
            listener.notifyConnected();
        }
    }
}

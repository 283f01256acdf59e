/*
 * Builds a Google API client for the location API and wires it to the two callback classes. Those
 * classes share this object's listeners and resolvingError state. The flag is restored from the
 * saved instance bundle, so a resolution in progress is remembered when the activity is recreated.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.utils.Array;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.GoogleApiClient.Builder;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class PlayServicesConnector {
    static final String TAG = PlayServicesConnector.class.getSimpleName();

    final GoogleApiClient apiClient;
    /**
     * Callbacks that ConnectionCallbacks runs on each successful connection; the array starts with
     * capacity one.
     */
    Array<ConnectedCallback> listeners;

    /**
     * True while a failure resolution or error dialog is active; ConnectionFailedListener and
     * DialogDismissListener read and write it.
     */
    boolean resolvingError;

    public PlayServicesConnector(Activity mainActivity, Bundle savedInstanceState) {
        listeners = new Array<ConnectedCallback>(1);

        // A null bundle, or one without the "resolving_error" key, yields false.
        resolvingError = savedInstanceState != null && savedInstanceState.getBoolean("resolving_error", false);

        Builder builder = new Builder(mainActivity);
        ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this);
        Preconditions.checkNotNull(connectionCallbacks, "Listener must not be null");
        builder.connectionCallbacks.add(connectionCallbacks);
        ConnectionFailedListener failedListener = new ConnectionFailedListener(this, mainActivity);
        Preconditions.checkNotNull(failedListener, "Listener must not be null");
        builder.connectionFailedListeners.add(failedListener);
        // ConnectionFailedListener calls connect() on this client after a resolution intent fails.
        apiClient = builder.addApi(LocationServices.API).build();
    }

    /**
     * Info-level log under this class's tag, shared by the callback classes.
     */
    static void log(String text) {
        Log.i(TAG, text);
    }
}

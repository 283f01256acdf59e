package com.zenrino.rmail.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.utils.a_2;
import com.google.android.gms.common.internal.bf;

/**
 * Builds the Google API client at construction; listeners is created empty with capacity 1 and is
 * only read by ConnectionCallbacks.
 */
public class PlayServicesConnector {
    static final String TAG = PlayServicesConnector.class.getSimpleName();

    final com.google.android.gms.common.api.h apiClient;
    a_2<ConnectedCallback> listeners;

    boolean resolvingError;

    public PlayServicesConnector(Activity mainActivity, Bundle savedInstanceState) {
        listeners = new a_2<ConnectedCallback>(1);

        // Restored from saved state so a resolution already in progress survives activity
        // recreation; defaults to false when there is no bundle.
        resolvingError = savedInstanceState != null && savedInstanceState.getBoolean("resolving_error", false);

        com.google.android.gms.common.api.i builder = new com.google.android.gms.common.api.i(mainActivity);
        ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this);
        // Each listener is checked for null before being added directly to the builder's lists.
        bf.a(connectionCallbacks, "Listener must not be null");
        builder.b_3.add(connectionCallbacks);
        ConnectionFailedListener failedListener = new ConnectionFailedListener(this, mainActivity);
        bf.a(failedListener, "Listener must not be null");
        builder.c.add(failedListener);
        // The client is built with a single API added; it is not connected here.
        apiClient = builder.a(com.google.android.gms.location.i.a).b();
    }

    static void log(String text) {
        Log.i(TAG, text);
    }
}

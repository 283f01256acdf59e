// Stand-in for Play services' API client (GoogleApiClient), written from its callers.
// Connecting always succeeds: the callbacks hear "connected" on the main looper. Disconnecting
// undoes what was registered through the client (e.g. location updates).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiClient {

    private static final String TAG = "GoogleApiClient stand-in";

    private final Context context;
    private final List<Api> apis;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks;
    private final List<Runnable> onDisconnect = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connecting;
    private boolean connected;

    GoogleApiClient(Context context, List<Api> apis, List<GoogleApiClient.ConnectionCallbacks> callbacks) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.callbacks = new ArrayList<>(callbacks);
    }

    /** Connects; the callbacks hear of it once the main looper runs. */
    public void connect() {
        if (connected || connecting) return;
        connecting = true;
        Log.i(TAG, "connecting " + apis);
        handler.post(this::finishConnect);
    }

    private void finishConnect() {
        if (!connecting) return; // disconnected meanwhile
        connecting = false;
        connected = true;
        // Only onConnected ever fires here; a real client also calls onConnectionSuspended when
        // its service connection drops.
        for (GoogleApiClient.ConnectionCallbacks callback : new ArrayList<>(callbacks)) callback.onConnected((Bundle) null);
    }

    /** Disconnects and undoes the registrations made through the client. */
    public void disconnect() {
        connecting = false;
        connected = false;
        List<Runnable> undo = new ArrayList<>(onDisconnect);
        onDisconnect.clear();
        for (Runnable r : undo) r.run();
    }

    /** Whether a connect is under way. */
    public boolean isConnecting() { return connecting; }

    /** Whether the client is connected. */
    public boolean isConnected() { return connected; }

    /** The context the client was built with (for the API stand-ins). */
    public Context getContext() { return context; }

    /** Runs the action on the next disconnect (for the API stand-ins). */
    public void runOnDisconnect(Runnable action) { onDisconnect.add(action); }

    /** Forgets an action given to runOnDisconnect. */
    public void cancelOnDisconnect(Runnable action) { onDisconnect.remove(action); }

    // Stand-in for Play services' API client builder (GoogleApiClient.Builder), written from its callers.
    public static final class Builder {

        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        /** Connection callbacks of the client to build. */
        public final ArrayList<GoogleApiClient.ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        /** Connection-failed listeners; the stand-in client never fails to connect. */
        public final ArrayList<GoogleApiClient.OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Adds an API. */
        public GoogleApiClient.Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        /** Builds the client (not connected). */
        public GoogleApiClient build() {
            // Failed listeners are not passed on; a real client calls them when connecting fails.
            return new GoogleApiClient(context, apis, connectionCallbacks);
        }
    }

    // Stand-in for Play services' API client connection callbacks (ConnectionCallbacks), written from its callers.
    public interface ConnectionCallbacks {

        /** The client connected. */
        void onConnected(Bundle connectionHint);

        /** The connection was suspended for the given cause. */
        void onConnectionSuspended(int cause);
    }

    // Stand-in for Play services' connection-failed listener (OnConnectionFailedListener), written from its callers.
    public interface OnConnectionFailedListener {

        /** The client could not connect. */
        void onConnectionFailed(ConnectionResult result);
    }
}

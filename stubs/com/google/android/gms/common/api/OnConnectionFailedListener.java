// Stand-in for Play services' connection-failed listener (OnConnectionFailedListener), written from its callers.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {

    /** The client could not connect. */
    void onConnectionFailed(ConnectionResult result);
}

// Stand-in for Play services' API client connection callbacks (ConnectionCallbacks), written from its callers.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface ConnectionCallbacks {

    /** The client connected. */
    void onConnected(Bundle connectionHint);

    /** The connection was suspended for the given cause. */
    void onConnectionSuspended(int cause);
}

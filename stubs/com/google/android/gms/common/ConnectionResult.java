// Stand-in for Play services' connection result (ConnectionResult), written from its callers.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ConnectionResult {

    /** Error code. */
    public final int errorCode;
    /** Error message. */
    public final String errorMessage;
    private final PendingIntent resolution;

    public ConnectionResult(int code, PendingIntent resolution, String message) {
        errorCode = code;
        this.resolution = resolution;
        errorMessage = message;
    }

    /** Whether there is a resolution to start. */
    public boolean hasResolution() { return resolution != null; }

    /** Starts the resolution for a result with the given request code. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution == null) return;
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}

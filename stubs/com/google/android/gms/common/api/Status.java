// Stand-in for Play services' call status (Status), written from its callers.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {

    /** Status code: 0 is success, 6 needs the resolution to be started. */
    public final int statusCode;
    /** Status message, may be null. */
    public final String statusMessage;
    /** Resolution to start for result, may be null. */
    public final PendingIntent resolution;

    public Status(int code, String message, PendingIntent resolution) {
        statusCode = code;
        statusMessage = message;
        this.resolution = resolution;
    }

    /** Whether the call succeeded. */
    public boolean isSuccess() { return statusCode <= 0; }
}

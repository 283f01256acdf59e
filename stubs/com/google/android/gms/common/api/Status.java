// Stand-in for Play services' call status (Status), written from its callers.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {

    /** Status code: 0 is success, 6 needs the resolution to be started. */
    public final int g;
    /** Status message, may be null. */
    public final String h;
    /** Resolution to start for result, may be null. */
    public final PendingIntent i;

    public Status(int code, String message, PendingIntent resolution) {
        g = code;
        h = message;
        i = resolution;
    }

    /** Whether the call succeeded. */
    public boolean b() { return g <= 0; }
}

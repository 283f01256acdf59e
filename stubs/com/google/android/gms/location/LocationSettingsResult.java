// Stand-in for Play services' location settings check result (LocationSettingsResult), written from its callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

public final class LocationSettingsResult implements q {

    /** The status of the check. */
    public final Status b;
    /** Description of the location settings states. */
    public final String c;

    public LocationSettingsResult(Status status, String states) {
        b = status;
        c = states;
    }
}

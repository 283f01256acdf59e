// Stand-in for Play services' location settings check result (LocationSettingsResult), written from its callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public final class LocationSettingsResult implements Result {

    /** The status of the check. */
    public final Status status;
    /** Description of the location settings states. */
    public final String locationSettingsStates;

    public LocationSettingsResult(Status status, String states) {
        this.status = status;
        locationSettingsStates = states;
    }
}

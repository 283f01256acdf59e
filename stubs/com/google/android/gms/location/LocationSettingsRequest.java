// Stand-in for Play services' location settings request (LocationSettingsRequest), written from its callers.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {

    final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle,
            boolean needNetwork, byte unused) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
    }
}

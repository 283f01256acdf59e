// Stand-in for Play services' location settings request (LocationSettingsRequest), written from its callers.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {

    final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle,
            boolean needNetwork, byte unused) {
        // alwaysShow, needBle and needNetwork are dropped, while Play services' request keeps
        // them.
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
    }

    // Stand-in for Play services' location settings request builder (LocationSettingsRequest.Builder), written from its callers.
    public static final class Builder {

        /** The location requests to check. */
        public final ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        /** Always show the resolution dialog. */
        public boolean alwaysShow;
        /** Bluetooth scanning needed. */
        public boolean needBle;
        /** Network location needed even without a request asking for it. */
        public boolean needNetwork;
    }
}

// Stand-in for Play services' location settings request builder (LocationSettingsRequest.Builder), written from its callers.
package com.google.android.gms.location;

import java.util.ArrayList;

public final class Builder {

    /** The location requests to check. */
    public final ArrayList<LocationRequest> locationRequests = new ArrayList<>();
    /** Always show the resolution dialog. */
    public boolean alwaysShow;
    /** Bluetooth scanning needed. */
    public boolean needBle;
    /** Network location needed even without a request asking for it. */
    public boolean needNetwork;
}

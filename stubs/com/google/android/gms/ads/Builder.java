// Stand-in for Play services' ad request builder (AdRequest.Builder), written from its callers.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class Builder {

    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device id. */
    public Builder addTestDevice(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    /** Builds the request. */
    public AdRequest build() {
        return new AdRequest(new ArrayList<>(testDevices));
    }
}

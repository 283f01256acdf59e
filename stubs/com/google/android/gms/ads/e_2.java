// Stand-in for Play services' ad request builder (AdRequest.Builder), written from its callers.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device id. */
    public e_2 a(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(new ArrayList<>(testDevices));
    }
}

// Stand-in for Play services' ad request (AdRequest), written from its callers.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public final class AdRequest {

    /** Test device id that stands for any emulator. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }

    // Stand-in for Play services' ad request builder (AdRequest.Builder), written from its callers.
    public static final class Builder {

        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public AdRequest.Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}

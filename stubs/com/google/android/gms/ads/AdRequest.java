// Stand-in for Play services' ad request (AdRequest), written from its callers.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class AdRequest {

    /** Test device id that stands for any emulator. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }
}

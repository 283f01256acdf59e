// Stand-in for Play services' ad request (AdRequest), written from its callers.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class d_2 {

    /** Test device id that stands for any emulator. */
    public static final String a = "EMULATOR";

    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }
}

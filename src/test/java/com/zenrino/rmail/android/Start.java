package com.zenrino.rmail.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game the way a device does, with Robolectric as the host, and prints its log. Not a
 * test: run it with `-Dtest=Start`, optionally with `-Dlocation=lat,lon` and `-Dseconds=N`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Host host = new Host();
        String location = System.getProperty("location", "");
        if (!location.isEmpty()) {
            String[] latLon = location.split(",");
            host.setLocation(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()));
        }
        host.launch();
        String seconds = System.getProperty("seconds", "");
        host.run(seconds.isEmpty() ? 5 : Float.parseFloat(seconds));
        host.controller.pause().stop().destroy();
    }
}

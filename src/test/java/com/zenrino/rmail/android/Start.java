package com.zenrino.rmail.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game the way a device does, with Robolectric as the host, and prints its log and,
 * at the end, the screen, the texts on it and where the player stands on the globe. Not a test: run it with `-Dtest=Start`, optionally
 * with `-Dlocation=lat,lon` and `-Dseconds=N`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Robolectric's log goes to the console.
        ShadowLog.stream = System.out;
        Player player = new Player();
        // Expects "lat,lon"; without the property no place is set, and the menu keeps waiting for
        // one.
        String location = System.getProperty("location", "");
        double[] latLon = null;
        if (!location.isEmpty()) {
            String[] parts = location.split(",");
            latLon = new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        player.start(latLon);
        String seconds = System.getProperty("seconds", "");
        // Runs 5 seconds unless told otherwise.
        player.pass(seconds.isEmpty() ? 5 : Float.parseFloat(seconds));
        System.out.println("On screen: " + player.screen().getClass().getSimpleName() + " " + player.texts());
        System.out.println("Player on the globe at: " + player.placeOnGlobe());
        // Runs the lifecycle to its end so the game releases what it loaded.
        player.host.controller.pause().stop().destroy();
    }
}

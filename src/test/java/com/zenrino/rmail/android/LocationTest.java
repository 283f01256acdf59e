/*
 * Follows the main menu from a launch with network location off to a known position. First the off
 * hint shows and PLAY and both difficulty buttons are disabled. After the provider is enabled, a
 * pause and resume switches to the waiting hint, and a tap on the disabled PLAY only pulses that
 * hint. A simulated fix then enables the buttons and places the player's sprite on the globe.
 * Last, a failed settings result is fed straight into the callback chain and the tracker must stay
 * inactive.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    static final String OFF = "Please enable network location in Settings!";
    static final String WAITING = "Determining location...";

    @Test
    public void menuWaitsForLocationThenPlacesPlayer() {
        Player player = new Player();
        player.host.setNetworkLocationEnabled(false);
        // Passing null skips Host.setLocation, so the device has no fix when the menu first
        // appears.
        player.start(null);
        assertTrue(player.texts().toString(), player.shows(OFF));
        for (String text : new String[] {"PLAY", "Easy", "Normal"}) assertTrue(text, button(player, text).isDisabled);

        // The player turns network location on in the settings and comes back.
        player.host.setNetworkLocationEnabled(true);
        // The pause and resume stand in for leaving to the device settings and coming back, which
        // gives the app a chance to look at the provider again.
        player.host.controller.pause().resume();
        player.pass(1);
        assertTrue(player.texts().toString(), player.shows(WAITING));
        assertFalse(player.shows(OFF));

        // Tapping the disabled PLAY pulses the hint and starts nothing.
        TextLabel hint = player.label(WAITING);
        player.tap("PLAY");
        // The scale is read right after the tap, while the pulse is still enlarged; one second
        // later it is back to 1 within 0.01.
        assertTrue(hint.scaleX > 1.1f);
        player.pass(1);
        assertEquals(1f, hint.scaleX, 0.01f);
        assertTrue(player.screen() instanceof MainMenuScreen);

        // The device finds itself: the player appears on the globe and the buttons are enabled.
        player.host.setLocation(48.85, 2.35);
        player.pass(1);
        assertFalse(player.shows(WAITING));
        for (String text : new String[] {"PLAY", "Easy", "Normal"}) assertFalse(text, button(player, text).isDisabled);
        GeoPoint placed = player.placeOnGlobe();
        assertEquals(48.85f, placed.latitude, 0.01f);
        assertEquals(2.35f, placed.longitude, 0.01f);

        // A settings check that fails with nothing to resolve marks location off and starts nothing.
        PlayServicesConnector connector = (PlayServicesConnector) Player.read(player.activity, AndroidLauncher.class, "apiHelper");
        LocationTracker tracker = new LocationTracker(player.activity, connector);
        // The status is built with a null pending intent, so the callback has nothing it could
        // resolve.
        new LocationSettingsCallback(new LocationSettingsChecker(tracker, connector, player.activity))
                .onResult(new LocationSettingsResult(new Status(8502, "settings change unavailable", null), ""));
        assertFalse(tracker.isActive());
    }

    /**
     * A button's text label sits directly inside it, so the label's parent is the button; the cast
     * throws if the text belongs to another kind of actor.
     */
    static Button button(Player player, String text) {
        return (Button) player.label(text).parent;
    }
}

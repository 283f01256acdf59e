/*
 * Drives the aim screen through a Player in two tests. In the Easy tutorial, the compass follows
 * the device heading and one LAUNCH tap sends the rocket to the destination's distance. In Normal
 * mode, LAUNCH must be held to charge power. Both tests wait for shown texts with
 * GameRounds.passUntil, read the round from the game model, and check the landing's great-circle
 * distance from the origin to within 2 percent.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.OutcomeScreen;
import com.zenrino.rmail.game.DistanceTable;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.game.Tutorial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AimAndLaunchTest {
    static final String CALIBRATE = "Wave your device around in a figure-eight pattern to calibrate the compass.";

    @Test
    public void easyTutorialCompassAndOneTapLaunchAtDestinationDistance() {
        Player player = new Player().start();
        // Resetting the tutorial in Settings first makes the tutorial sheets awaited below show
        // again.
        player.tap("Settings");
        player.pass(0.5f);
        player.tap("Reset tutorial");
        player.pass(0.5f);
        player.tap("Easy");
        player.tap("PLAY");
        GameRounds.passUntil(player, 5, Tutorial.ROCKET.reply);
        player.tap(Tutorial.ROCKET.reply);
        GameRounds.passUntil(player, 5, Tutorial.DESTINATION.reply);
        player.tap(Tutorial.DESTINATION.reply);
        // The compass sheet also offers "It doesn't work", which opens the calibration hint; Done
        // closes it before the sheet's own reply is tapped.
        GameRounds.passUntil(player, 5, "It doesn't work");
        assertTrue(player.shows(Tutorial.COMPASS.text));
        player.tap("It doesn't work");
        player.pass(0.5f);
        assertTrue(player.shows(CALIBRATE));
        player.tap("Done");
        player.pass(0.5f);
        assertFalse(player.shows(CALIBRATE));
        player.tap(Tutorial.COMPASS.reply);
        GameRounds.passUntil(player, 5, Tutorial.LAUNCH_BUTTON.text);

        // The compass dial turns with the device: facing east, its N points left.
        player.host.setHeading(0);
        player.pass(0.1f);
        // At heading 0, N must lie more than 100 pixels from S toward smaller y; at heading 90,
        // toward smaller x. The margin means each check passes only after a real quarter turn, not
        // a small drift.
        assertTrue(player.onScreen(player.label("N"))[1] < player.onScreen(player.label("S"))[1] - 100);
        player.host.setHeading(90);
        player.pass(0.1f);
        assertTrue(player.onScreen(player.label("N"))[0] < player.onScreen(player.label("S"))[0] - 100);

        // One tap flies the rocket off at the destination's distance, whatever the heading.
        Round round = GameRounds.game(player).lastRound();
        player.tap("LAUNCH");
        player.pass(0.5f);
        // Half a second after the tap the rocket is still on the aim screen; the outcome screen
        // only comes once FLYING shows.
        assertTrue(player.screen() instanceof AimScreen);
        GameRounds.passUntil(player, 5, "FLYING");
        assertTrue(player.screen() instanceof OutcomeScreen);
        float distance = GeoPoint.distance(round.origin, round.city.location);
        // The landing must be within 2 percent of the destination's distance: a destination 1000
        // units away allows 980 to 1020. The heading is not checked.
        assertEquals(distance, GeoPoint.distance(round.origin, round.shot.landing), distance * 0.02f);
    }

    @Test
    public void normalLaunchesWithThePowerHeldAndNotAtNone() {
        Player player = new Player().start();
        player.tap("Normal");
        player.tap("PLAY");
        GameRounds.answerTutorial(player);
        GameRounds.passUntil(player, 5, Tutorial.POWER_GAUGE.text);
        // answerTutorial only taps the sheets not yet seen; after that the power-gauge hint is
        // awaited.
        Round round = GameRounds.game(player).lastRound();

        // A short tap at no power only nudges the hint.
        float hintX = player.onScreen(player.label(Tutorial.POWER_GAUGE.text))[0];
        player.tap("LAUNCH");
        player.pass(0.1f);
        assertNotEquals(hintX, player.onScreen(player.label(Tutorial.POWER_GAUGE.text))[0], 1);
        // Two seconds later nothing has launched: the aim screen stays and the round still has no
        // shot.
        player.pass(2);
        assertTrue(player.screen() instanceof AimScreen);
        assertNull(round.shot);

        // Holding charges the power; letting go launches with it.
        player.press(player.label("LAUNCH"));
        // LaunchAction charges 0.5 per second from the starting power of -1/9, so one second held
        // gives about 0.39, inside the 0.3 to 0.5 window checked below.
        player.pass(1);
        player.release();
        // Player.read fetches AimScreen's rocketModel field by name.
        Launcher launcher = (Launcher) Player.read(player.screen(), AimScreen.class, "rocketModel");
        assertTrue(launcher.power > 0.3f && launcher.power < 0.5f);
        GameRounds.passUntil(player, 5, "FLYING");
        // The expected range is the held power times DistanceTable.maxDistance, again allowing 2
        // percent.
        float range = launcher.power * DistanceTable.maxDistance;
        assertEquals(range, GeoPoint.distance(round.origin, round.shot.landing), range * 0.02f);
    }
}

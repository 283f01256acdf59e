/*
 * Drives one game through the in-game settings overlay that the back key opens. It checks the
 * overlay's four entries, flips the stored sound flag, follows the calibration help and its two
 * browser links, returns to aiming, and finally aborts from the outcome screen. One Player carries
 * every step, so each step relies on the screen the previous one left, and the half-second passes
 * give the overlay time to settle before labels are read.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.analytics.Tracker;
import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.aim.OutcomeScreen;
import com.zenrino.rmail.game.Highscores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {
    @Test
    public void backKeyInGameOpensSettingsWithSoundCalibrateAndAbort() {
        Player player = new Player().start();
        player.tap("Easy");
        player.tap("PLAY");
        GameRounds.answerTutorial(player);

        // After the tutorial the aim screen is showing, and the back key there opens the settings
        // overlay rather than leaving the game.
        player.back();
        player.pass(0.5f);
        for (String text : new String[] {"Enable sound", "Calibrate", "Abort game", "Back to game"}) {
            assertTrue(text, player.shows(text));
        }
        // The test compares against the value read before the tap rather than a fixed one, so the
        // check holds whichever way the sound flag started.
        boolean sound = Highscores.isSoundEnabled();
        player.tap("Enable sound");
        player.pass(0.5f);
        // Toggling sound also closes the overlay, which is why back is pressed again before
        // Calibrate.
        assertFalse(player.shows("Back to game"));
        assertNotEquals(sound, Highscores.isSoundEnabled());

        player.back();
        player.pass(0.5f);
        player.tap("Calibrate");
        player.pass(0.5f);
        player.tap("See video");
        // Each help entry must start a view request; browsed checks that and returns the address
        // it carries.
        assertEquals("https://www.youtube.com/watch?v=sP3d00Hr14o", browsed(player));
        player.tap("Or try this");
        assertEquals("https://support.google.com/gmm/answer/6145351", browsed(player));
        player.tap("Done");
        player.pass(0.5f);
        assertFalse(player.shows("Done"));
        player.tap("Back to game");
        player.pass(0.5f);
        assertFalse(player.shows("Back to game"));
        assertTrue(player.screen() instanceof AimScreen);

        // On the outcome screen, Abort game leaves for the menu.
        GameRounds.launch(player, 0);
        GameRounds.passUntil(player, 5, "FLYING");
        assertTrue(player.screen() instanceof OutcomeScreen);
        // Clearing the list here makes the abort the first recorded hit, which is read at index 0.
        Tracker.HITS.clear();
        player.back();
        player.pass(0.5f);
        player.tap("Abort game");
        player.pass(1);
        assertTrue(player.screen() instanceof MainMenuScreen);
        Map<String, String> hit = Tracker.HITS.get(0);
        assertEquals("game", hit.get("&ec"));
        assertEquals("abort", hit.get("&ea"));
    }

    /**
     * getNextStartedActivity hands back the next pending started intent, so each call sees the one
     * from the latest tap; if nothing was started the intent is null and the action check throws.
     */
    static String browsed(Player player) {
        Intent intent = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}

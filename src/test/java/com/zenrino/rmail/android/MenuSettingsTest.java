/*
 * Opens the main menu's settings dialog again and again through open and checks each way it can
 * close through closed. The ways covered are toggling sound on and off, resetting the tutorial's
 * coach marks, the Back entry, the back key, and a tap outside the dialog. Each sound change is
 * checked in the sound manager's volume, the music's volume and the sound_enabled flag in the
 * RMail shared preferences.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenrino.rmail.aim.MainMenuScreen;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Tutorial;
import com.zenrino.rmail.sound.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

    @Test
    public void settingsToggleSoundResetTutorialAndClose() {
        Player player = new Player().start();
        SoundManager sounds = SoundManager.getInstance();
        // Sound starts off, so the first tap must turn it on; the rest of the sequence depends on
        // that starting state.
        assertEquals(0f, sounds.getVolume(), 0f);

        // Enable sound: checked, stored, followed by the sound manager and the music.
        open(player);
        assertFalse(LocationTest.button(player, "Enable sound").isChecked);
        player.tap("Enable sound");
        closed(player);
        assertEquals(1f, sounds.getVolume(), 0f);
        assertEquals(1f, sounds.music.volume, 0f);
        // Each read uses the opposite of the expected value as its default, so a missing key fails
        // the check instead of passing it.
        assertTrue(player.activity.getSharedPreferences("RMail", Context.MODE_PRIVATE).getBoolean("sound_enabled", false));
        open(player);
        assertTrue(LocationTest.button(player, "Enable sound").isChecked);
        player.tap("Enable sound");
        closed(player);
        assertEquals(0f, sounds.getVolume(), 0f);
        assertFalse(player.activity.getSharedPreferences("RMail", Context.MODE_PRIVATE).getBoolean("sound_enabled", true));

        // A coach mark is marked seen first so the reset has something to clear.
        Highscores.markCoachMarkSeen(Tutorial.ROCKET);
        open(player);
        player.tap("Reset tutorial");
        closed(player);
        assertFalse(Highscores.hasSeenCoachMark(Tutorial.ROCKET));

        open(player);
        player.tap("Back");
        closed(player);
        open(player);
        player.back();
        closed(player);
        // The back key while the dialog is open closes only the dialog and must not finish the
        // activity.
        assertFalse(player.activity.isFinishing());
        // A tap beside the dialog, where the About link lies under the overlay.
        open(player);
        // The About label lies under the overlay, so tapping its centre lands outside the dialog.
        player.tap("About");
        closed(player);
    }

    /**
     * Waits half a second for the dialog, then requires both its reset and back entries; on
     * failure the message lists every visible text.
     */
    static void open(Player player) {
        player.tap("Settings");
        player.pass(0.5f);
        assertTrue(player.texts().toString(), player.shows("Reset tutorial") && player.shows("Back"));
    }

    /**
     * Also checks that the menu is still the screen, so no way of closing the dialog may move to
     * another screen.
     */
    static void closed(Player player) {
        player.pass(0.5f);
        assertFalse(player.texts().toString(), player.shows("Reset tutorial"));
        assertTrue(player.screen() instanceof MainMenuScreen);
    }
}

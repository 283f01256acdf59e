/*
 * Checks that exactly one of the Easy and Normal buttons is checked, and that tapping the checked
 * one again keeps it checked. The choice is stored in Highscores and survives the activity being
 * destroyed and the game starting anew.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.Highscores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DifficultyTest {

    @Test
    public void oneDifficultyIsCheckedAndKeptForTheNextLaunch() {
        Player player = new Player().start();
        assertEquals("Easy", checked(player));
        player.tap("Normal");
        assertEquals("Normal", checked(player));
        // Tapping the already checked Normal must not uncheck it.
        player.tap("Normal");
        assertEquals("Normal", checked(player));
        assertEquals(Difficulty.NORMAL, Highscores.getGameMode());
        player.tap("Easy");
        assertEquals("Easy", checked(player));
        player.tap("Normal");

        // The player leaves the game and starts it again.
        player.back();
        // The activity is taken through pause, stop and destroy, so the new Player starts it from
        // scratch.
        player.host.controller.pause().stop().destroy();
        player = new Player().start();
        assertEquals("Normal", checked(player));
    }

    /** The checked difficulty buttons' texts. */
    static String checked(Player player) {
        // Joining the names means two checked buttons give "EasyNormal" and none gives an empty
        // string, and both fail the equality checks.
        String checked = "";
        for (String text : new String[] {"Easy", "Normal"}) {
            if (LocationTest.button(player, text).isChecked) checked += text;
        }
        return checked;
    }
}

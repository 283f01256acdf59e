/*
 * Walks the highscore boards in order: Easy, then Normal, then back to the main menu. The first
 * pass leaves each board by CONTINUE and then the back key; the second pass uses the back key and
 * then CONTINUE. board() either opens the boards from the menu or checks the one already shown.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertTrue;

import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.aim.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseHighscoresTest {

    @Test
    public void highscoresShowEasyThenNormalThenMenu() {
        Player player = new Player().start();
        // CONTINUE on each board.
        board(player, null);
        player.tap("CONTINUE");
        board(player, "Normal mode");
        // The back key on the Normal board returns to the menu, just as CONTINUE does further
        // down.
        player.back();
        player.pass(2);
        assertTrue(player.screen() instanceof MainMenuScreen);
        // The back key on each board.
        board(player, null);
        player.back();
        board(player, "Normal mode");
        player.tap("CONTINUE");
        player.pass(2);
        assertTrue(player.screen() instanceof MainMenuScreen);
    }

    /** Opens the highscores from the menu (mode null) or checks the board that is shown. */
    static void board(Player player, String mode) {
        if (mode == null) {
            player.tap("Highscores");
            mode = "Easy mode";
        }
        player.pass(2);
        assertTrue(player.screen() instanceof HighscoresScreen);
        assertTrue(player.texts().toString(), player.shows(mode) && player.shows("HIGHSCORES"));
        // Both boards are expected to hold the same top entry, 100000 points at round 10.
        assertTrue(player.texts().toString(), player.shows("Hugh P. Ess") && player.shows("100000") && player.shows("Round 10"));
    }
}

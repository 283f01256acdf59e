/*
 * Covers the name prompt that follows a game which beats a stored board. playBeatingBoard seeds a
 * full easy board of ten low scores and a last name, plays to the highscores screen, and returns
 * the game's own total. Entering a name saves the new entry first in the JSON board, drops the old
 * last entry and stores the name. Cancelling leaves both board and name unchanged and shows the
 * score in an unranked row.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Leaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NewHighscoreTest {
    /** Plays a game with one hit after earlier games left a board of low scores and a name. */
    static int playBeatingBoard(Player player) {
        player.start();
        StringBuilder board = new StringBuilder("[");
        // Rank r gets score 1100 - 100r, so the board runs from 1000 for P1 down to 100 for P10,
        // each on three rounds.
        for (int rank = 1; rank <= 10; rank++) {
            board.append(rank > 1 ? "," : "").append("{\"name\":\"P").append(rank)
                    .append("\",\"rounds\":3,\"score\":").append(1100 - rank * 100).append('}');
        }
        Highscores.setHighscores(Difficulty.EASY, Leaderboard.fromJson(board + "]"));
        Highscores.setPlayerName("Ada");
        player.tap("Easy");
        player.tap("PLAY");
        Game game = GameRounds.game(player);
        GameRounds.hitThenMissFive(player);
        // Two CONTINUE taps, with time passing between them, move from the round's result on to
        // the highscores screen.
        player.tap("CONTINUE");
        player.pass(3);
        player.tap("CONTINUE");
        player.pass(0.5f);
        assertTrue(player.screen() instanceof HighscoresScreen);
        // The total is recomputed from the game's summary, so the tests need no fixed score.
        return game.summarize().toScore().score;
    }

    /** The name prompt, an Android dialog prefilled with the last name. */
    static AlertDialog prompt() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New highscore! Enter your name:", shadowOf(dialog).getTitle().toString());
        // The field must be prefilled with Ada, the name stored before the game.
        assertEquals("Ada", ((EditText) shadowOf(dialog).getView()).getText().toString());
        return dialog;
    }

    @Test
    public void nameEnteredSavesTheScoreAtItsRank() {
        Player player = new Player();
        int total = playBeatingBoard(player);
        assertTrue(total > 1000);
        AlertDialog dialog = prompt();
        ((EditText) shadowOf(dialog).getView()).setText("Grace");
        // Clicking the positive button stands for the player confirming the typed name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        player.pass(4);

        // Saved as JSON in preferences, first of ten; the last entry dropped.
        Leaderboard saved = Highscores.getHighscores(Difficulty.EASY);
        // The saved JSON lists name, rounds and score in that order, and the new entry comes first
        // carrying the game's total.
        assertTrue(saved.toJson().startsWith("[{\"name\":\"Grace\",\"rounds\":6,\"score\":" + total + "},"));
        // The board still holds ten entries, and P9 at index 9 shows that P10 fell off the end.
        assertEquals(10, saved.entries.size);
        assertEquals("P9", saved.entries.get(9).name);
        assertEquals("Grace", Highscores.getPlayerName());

        // The new row has slid to the top; the others moved down one, the last one is gone.
        assertEquals(450 + 9 * 120, player.label("Grace").parent.y, 1);
        assertEquals(450 + 8 * 120, player.label("P1").parent.y, 1);
        assertEquals(450, player.label("P9").parent.y, 1);
        assertFalse(player.shows("P10"));
    }

    @Test
    public void cancelShowsTheScoreUnranked() {
        Player player = new Player();
        int total = playBeatingBoard(player);
        prompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        player.pass(2);
        // The unranked row labelled You sits at 330, 120 below the bottom ranked row.
        assertEquals(330, player.label("You").parent.y, 1);
        assertTrue(player.shows("" + total));
        // P10 still at index 9 and Ada still stored show that cancelling saved nothing.
        assertEquals("P10", Highscores.getHighscores(Difficulty.EASY).entries.get(9).name);
        assertEquals("Ada", Highscores.getPlayerName());
    }
}

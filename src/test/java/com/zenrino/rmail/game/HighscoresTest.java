package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighscoresTest {
    /**
     * Rows are name/rounds/score, each followed by a space, as LeaderboardTest.rows prints them.
     */
    static final String DEFAULT_BOARD = "Hugh P. Ess/10/100000 Dee Hachel/9/90000 Fred X./8/80000 Pa Selfoss/7/70000"
            + " T. Yentee/6/60000 Anonymous/5/50000 Anonymous/4/40000 Anonymous/3/30000 Anonymous/2/20000 Anonymous/1/10000 ";

    @Test
    public void preferencesFallBackToDefaultsAndKeepWhatIsSet() {
        // The activity is only built, not created. Its SharedPreferences hold what Highscores
        // stores.
        Gdx.app = Robolectric.buildActivity(AndroidApplication.class).get();
        // Nothing stored yet.
        assertEquals(Difficulty.EASY, Highscores.getGameMode());
        assertEquals("Anonymous", Highscores.getPlayerName());
        assertEquals(DEFAULT_BOARD, LeaderboardTest.rows(Highscores.getHighscores(Difficulty.EASY)));

        // Garbage stored: not a mode, not JSON, JSON that is not an array.
        Gdx.app.getPreferences("RMail").putString("game_mode", "HARD").putString("highscores_easy", "[{oops").putString("highscores_normal", "{\"name\":\"X\"}").flush();
        assertEquals(Difficulty.EASY, Highscores.getGameMode());
        assertEquals(DEFAULT_BOARD, LeaderboardTest.rows(Highscores.getHighscores(Difficulty.EASY)));
        assertEquals(DEFAULT_BOARD, LeaderboardTest.rows(Highscores.getHighscores(Difficulty.NORMAL)));

        // What is set is read back; each difficulty keeps its own board.
        Highscores.setGameMode(Difficulty.NORMAL);
        Highscores.setPlayerName("Ann");
        Highscores.setHighscores(Difficulty.NORMAL, Leaderboard.fromJson("[{\"name\":\"Ann\",\"rounds\":4,\"score\":300}]"));
        assertEquals(Difficulty.NORMAL, Highscores.getGameMode());
        assertEquals("Ann", Highscores.getPlayerName());
        assertEquals("Ann", Highscores.getHighscores(Difficulty.NORMAL).entries.get(0).name);
        assertEquals(DEFAULT_BOARD, LeaderboardTest.rows(Highscores.getHighscores(Difficulty.EASY)));
    }
}

/*
 * Receives the result of the new-highscore name dialog. Cancelling shows the score under "You"
 * without saving it. Entering a name stores it as the default player name, sorts the board highest
 * first, trims it, saves it and animates the row into its rank.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.HighScore;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Leaderboard;
import com.badlogic.gdx.Input.TextInputListener;

final class NameInputListener implements TextInputListener {
    final HighscoresScreen screen;
    final int round;
    final int score;
    final Leaderboard board;
    final Difficulty difficulty;

    NameInputListener(HighscoresScreen screen, int round, int score, Leaderboard board, Difficulty difficulty) {
        this.screen = screen;
        this.round = round;
        this.score = score;
        this.board = board;
        this.difficulty = difficulty;
    }

    @Override
    public final void canceled() {
        screen.addScoreRow(new HighScore("You", round, score), -1);
    }

    @Override
    public final void input(String text) {
        Highscores.setPlayerName(text);

        HighScore entry = new HighScore(text, round, score);
        board.entries.add(entry);
        board.entries.sort();
        board.entries.reverse();
        board.fitToTen();
        // Identity lookup finds this exact entry even among equal scores; if trimming dropped it,
        // -1 shows the row without shifting.
        int index = board.entries.indexOf(entry, true);
        Highscores.setHighscores(difficulty, board);

        screen.addScoreRow(entry, index);
    }
}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.utils.a_2;
import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.HighScore;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Leaderboard;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.action.Actions;
import com.zenrino.rmail.ui.action.RunStageOnceAction;
import com.zenrino.rmail.ui.background.Background;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Shows the saved leaderboard for one difficulty, and can add the player's new score, with an
 * animation when it enters the table.
 */
public final class HighscoresScreen extends BaseScreen {

    /**
     * Filled from the lowest entry to the highest, so index 0 is the bottom row; addScoreRow
     * relies on this order.
     */
    private final a_2<ScoreRow> rows = new a_2<ScoreRow>(10);

    public HighscoresScreen(Difficulty difficulty, HighScore newScore) {
        //
        // prepare

        Leaderboard board = Highscores.getHighscores(difficulty);
        a_2<HighScore> scores = board.entries;
        // newScore is null when the screen is opened just to view the list.
        if(newScore != null) {
            HighScore entry = new HighScore("You", newScore.rounds, newScore.score);
            // Compares against the board's last entry; a score that beats it gets a name prompt,
            // otherwise it is shown only as an unranked row.
            boolean newHighscore = entry.compareTo(board.entries.b()) > 0;
            if(newHighscore) {
                com.badlogic.gdx.h.d.a(new NameInputListener(this, newScore.rounds, newScore.score, board, difficulty),
                        "New highscore! Enter your name:",
                        Highscores.getPlayerName());
            } else {
                // Position -1 means the row stays at y = 330 below the table and does not animate.
                addScoreRow(entry, -1);
            }
        }

        b(new Background(AssetLoader.skin, "background"));

        //
        // top

        TextLabel titleLabel = new TextLabel("HIGHSCORES", AssetLoader.skin, "fredoka", "static_warm_lightest", 120);
        titleLabel.a((1080-titleLabel.h_3)/2, 1740);
        titleLabel.a(Actions.delay(0.2f));
        b(titleLabel);

        // mode

        TextLabel modeLabel = new TextLabel(difficulty == Difficulty.EASY ? "Easy mode" : "Normal mode",
                AssetLoader.skin, "fredoka", "dynamic_cool_medium", 45);
        modeLabel.a((1080-modeLabel.h_3)/2, 1680);
        modeLabel.a(Actions.delay(0.2f));
        b(modeLabel);

        // table, lowest entry at the bottom

        int i = scores.b - 1;
        float y = 450;
        final float start = 0.2f;
        float delay = start;

        while(i >= 0) {
            HighScore highscore = scores.a(i);

            // index

            TextLabel index = new TextLabel(Integer.toString(i+1), AssetLoader.skin, "fredoka", "white", 90, AssetLoader.skin.a("text_shadow"));
            index.a(-540, y);
            index.b(120);
            index.a(1);
            index.d = false;
            index.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                    com.badlogic.gdx.f.a.a.a.a(true),
                    com.badlogic.gdx.f.a.a.a.a(60, index.g_3, 0.1f, com.badlogic.gdx.math.b.F)
            ));
            b(index);

            //
            // table rows

            ScoreRow highscoreRow = new ScoreRow(this, highscore, false);
            highscoreRow.a(0, y);
            // Each row is added to the stage only after its delay, so the rows appear one after
            // another.
            a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                    new RunStageOnceAction(highscoreRow)));
            rows.a(highscoreRow);

            i--;
            y += 120;
            delay += 0.1f;
        }

        //
        // bottom

        Button continueLabel = new Button("CONTINUE", AssetLoader.skin);
        continueLabel.d(630, 240);
        continueLabel.a((1080-continueLabel.h_3)/2, -continueLabel.i_3);
        b(continueLabel);

        continueLabel.a(
                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(delay),
                        Actions.wobble(60)));

        continueLabel.a(new HighscoresContinueListener(this));

        a(new HighscoresBackListener(this));
    }

    /**
     * position is the entry's index in the sorted board, or -1 for a row that stays put. Rows
     * below it are pushed down to make room.
     */
    void addScoreRow(HighScore value, int position) {
        ScoreRow added = new ScoreRow(this, value, true);
        added.a(0, 330);
        b(added);

        if(position >= 0) {
            // Number of rows below the new entry, for a 10-row table: position 0 gives 10, so the
            // new row travels past all ten.
            int y = 10-position;

            added.a(com.badlogic.gdx.f.a.a.a.a(
                    com.badlogic.gdx.f.a.a.a.b(0.2f),
                    com.badlogic.gdx.f.a.a.a.a(0, 450+(y-1)*120, y*0.2f, com.badlogic.gdx.math.b.a)
            ));

            // Each row ranked below the new entry moves down 120 in turn, 0.2 s apart, playing a
            // rising sound.
            for(int j=0; j<y; j++) {
                ScoreRow row = rows.a(j);
                row.a(com.badlogic.gdx.f.a.a.a.a(
                        com.badlogic.gdx.f.a.a.a.b(0.2f+j*0.2f),
                        Actions.playSound("accuracy_" + j),
                        com.badlogic.gdx.f.a.a.a.b(0, -120, 0.2f, com.badlogic.gdx.math.b.a)
                ));
                // The bottommost row (j == 0) is pushed off the table, so it fades out and is
                // removed.
                if(j == 0) {
                    row.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.2f, com.badlogic.gdx.math.b.q),
                            com.badlogic.gdx.f.a.a.a.a()));
                }
            }
        }
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}

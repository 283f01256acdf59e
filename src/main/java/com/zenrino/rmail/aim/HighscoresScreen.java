/*
 * Shows the stored leaderboard for one difficulty, optionally with a just-finished score. Stored
 * entries are drawn bottom-up with staggered reveal delays and are kept in rows, lowest rank
 * first. A new score that beats the last entry opens a name dialog. Its NameInputListener later
 * calls addScoreRow with the saved rank, which slides the new row up while shifting lower rows
 * down. A score that does not qualify is shown at once, unranked, below the table.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.utils.Array;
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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;

public final class HighscoresScreen extends BaseScreen {

    /**
     * Filled in reverse rank order, so index 0 is the lowest-ranked row; addScoreRow relies on
     * that order when shifting rows.
     */
    private final Array<ScoreRow> rows = new Array<ScoreRow>(10);

    public HighscoresScreen(Difficulty difficulty, HighScore newScore) {
        //
        // prepare

        Leaderboard board = Highscores.getHighscores(difficulty);
        Array<HighScore> scores = board.entries;
        if(newScore != null) {
            HighScore entry = new HighScore("You", newScore.rounds, newScore.score);
            // peek reads the board's last entry, so the board must hold at least one; only a
            // strictly greater comparison qualifies, a tie does not.
            boolean newHighscore = entry.compareTo(board.entries.peek()) > 0;
            if(newHighscore) {
                Gdx.input.getTextInput(new NameInputListener(this, newScore.rounds, newScore.score, board, difficulty),
                        "New highscore! Enter your name:",
                        Highscores.getPlayerName());
            } else {
                // Position -1 places the row below the table without moving any existing row.
                addScoreRow(entry, -1);
            }
        }

        addActor(new Background(AssetLoader.skin, "background"));

        //
        // top

        TextLabel titleLabel = new TextLabel("HIGHSCORES", AssetLoader.skin, "fredoka", "static_warm_lightest", 120);
        titleLabel.setPosition((1080-titleLabel.width)/2, 1740);
        titleLabel.addAction(Actions.delay(0.2f));
        addActor(titleLabel);

        // mode

        TextLabel modeLabel = new TextLabel(difficulty == Difficulty.EASY ? "Easy mode" : "Normal mode",
                AssetLoader.skin, "fredoka", "dynamic_cool_medium", 45);
        modeLabel.setPosition((1080-modeLabel.width)/2, 1680);
        modeLabel.addAction(Actions.delay(0.2f));
        addActor(modeLabel);

        // table, lowest entry at the bottom

        int i = scores.size - 1;
        float y = 450;
        final float start = 0.2f;
        float delay = start;

        while(i >= 0) {
            HighScore highscore = scores.get(i);

            // index

            TextLabel index = new TextLabel(Integer.toString(i+1), AssetLoader.skin, "fredoka", "white", 90, AssetLoader.skin.getColor("text_shadow"));
            index.setPosition(-540, y);
            index.setWidth(120);
            index.setAlignment(1);
            index.visible = false;
            index.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(60, index.y, 0.1f, Interpolation.swingOut)
            ));
            addActor(index);

            //
            // table rows

            ScoreRow highscoreRow = new ScoreRow(this, highscore, false);
            highscoreRow.setPosition(0, y);
            addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                    new RunStageOnceAction(highscoreRow)));
            rows.add(highscoreRow);

            i--;
            y += 120;
            delay += 0.1f;
        }

        //
        // bottom

        Button continueButton = new Button("CONTINUE", AssetLoader.skin);
        continueButton.setSize(630, 240);
        continueButton.setPosition((1080-continueButton.width)/2, -continueButton.height);
        addActor(continueButton);

        continueButton.addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(delay),
                        Actions.wobble(60)));

        continueButton.addListener(new HighscoresContinueListener(this));

        addListener(new HighscoresBackListener(this));
    }

    void addScoreRow(HighScore value, int position) {
        ScoreRow added = new ScoreRow(this, value, true);
        added.setPosition(0, 330);
        addActor(added);

        if(position >= 0) {
            // rowsBelow counts rows from the new rank down to tenth; position 7 gives 3, a target
            // of 450+2*120 = 690 (eighth place's slot) and a 0.6 s climb.
            int rowsBelow = 10-position;

            added.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.2f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 450+(rowsBelow-1)*120, rowsBelow*0.2f, Interpolation.linear)
            ));

            // Needs at least rowsBelow rows; row j starts down just as the rising row reaches 120
            // below it, so the two swap places over the same 0.2 s.
            for(int j=0; j<rowsBelow; j++) {
                ScoreRow row = rows.get(j);
                row.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.2f+j*0.2f),
                        Actions.playSound("accuracy_" + j),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0, -120, 0.2f, Interpolation.linear)
                ));
                // Row 0 is the old lowest entry, pushed out by the new one, so it fades out while
                // moving and is then removed.
                if(j == 0) {
                    row.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.2f, Interpolation.sineOut),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
                }
            }
        }
    }

    @Override
    public final boolean isMenuScreen() {
        return true;
    }
}

/*
 * One leaderboard line as a group of three labels that slide in over 0.1 s: the score from the
 * right, the name and round from the left. isNew switches all three to white.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.HighScore;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ScoreRow extends Group {
    final HighscoresScreen screen;

    public ScoreRow(HighscoresScreen screen, HighScore s, boolean isNew) {
        this.screen = screen;

        // score

        TextLabel score = new TextLabel(Integer.toString(s.score), AssetLoader.skin, "fredoka", isNew ? "white" : "static_cool_lightest", 90, AssetLoader.skin.getColor("text_shadow"));
        score.setPosition(1620, 0);
        score.setAlignment(16);
        score.addAction(Actions.moveTo(1020 - score.width, score.y, 0.1f, Interpolation.swingOut));
        addActor(score);

        // name

        TextLabel nameLabel = new TextLabel(s.name, AssetLoader.skin, "fredoka", isNew ? "white" : "static_cool_lightest", 45, AssetLoader.skin.getColor("text_shadow"));
        nameLabel.setPosition(-540, 45);
        // The name spans x=210 to 990 minus the score width, while the score starts at 1020 minus
        // that width, so a long name is capped 30 units short of the score.
        nameLabel.setWidth(780 - score.width);
        nameLabel.truncate = true;
        nameLabel.addAction(Actions.moveTo(30 + 180, nameLabel.y, 0.1f, Interpolation.swingOut));
        addActor(nameLabel);

        // round

        TextLabel round = new TextLabel("Round " + s.rounds, AssetLoader.skin, "fredoka", isNew ? "white" : "dynamic_cool_medium", 30, AssetLoader.skin.getColor("text_shadow"));
        round.setPosition(-540, 0);
        round.addAction(Actions.moveTo(30 + 180, round.y, 0.1f, Interpolation.swingOut));
        addActor(round);
    }
}

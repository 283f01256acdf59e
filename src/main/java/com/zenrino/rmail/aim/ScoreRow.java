package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.HighScore;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * One leaderboard line: the score slides in from the right and the name and round from the left.
 * New entries are drawn in white.
 */
final class ScoreRow extends com.badlogic.gdx.f.a.e {
    final HighscoresScreen screen;

    public ScoreRow(HighscoresScreen screen, HighScore s, boolean isNew) {
        this.screen = screen;

        // score

        TextLabel score = new TextLabel(Integer.toString(s.score), AssetLoader.skin, "fredoka", isNew ? "white" : "static_cool_lightest", 90, AssetLoader.skin.a("text_shadow"));
        score.a(1620, 0);
        score.a(16);
        score.a(com.badlogic.gdx.f.a.a.a.a(1020 - score.h_3, score.g_3, 0.1f, com.badlogic.gdx.math.b.F));
        b(score);

        // name

        TextLabel nameLabel = new TextLabel(s.name, AssetLoader.skin, "fredoka", isNew ? "white" : "static_cool_lightest", 45, AssetLoader.skin.a("text_shadow"));
        nameLabel.a(-540, 45);
        // Width is capped to the space left of the score, and the name wraps rather than running
        // into it.
        nameLabel.b(780 - score.h_3);
        nameLabel.truncate = true;
        nameLabel.a(com.badlogic.gdx.f.a.a.a.a(30 + 180, nameLabel.g_3, 0.1f, com.badlogic.gdx.math.b.F));
        b(nameLabel);

        // round

        TextLabel round = new TextLabel("Round " + s.rounds, AssetLoader.skin, "fredoka", isNew ? "white" : "dynamic_cool_medium", 30, AssetLoader.skin.a("text_shadow"));
        round.a(-540, 0);
        round.a(com.badlogic.gdx.f.a.a.a.a(30 + 180, round.g_3, 0.1f, com.badlogic.gdx.math.b.F));
        b(round);
    }
}

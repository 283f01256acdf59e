package com.zenrino.rmail.aim;

import com.badlogic.gdx.utils.a_2;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Base class for in-game screens, with a HUD of lives and the round number.
 */
public class GameScreen extends BaseScreen {
    protected final Game session;
    protected final Round progress;

    final a_2 lifeIcons = new a_2();

    public GameScreen(Game game) {
        this.session = game;
        this.progress = game.lastRound();
    }

    /**
     * Five lives per row, 38 apart; life 0 is at x 30, life 4 at 182, life 5 back at 30.
     */
    final static float lifeX(int life) {
        return 20 + (life % 5) * 38 + 10;
    }

    /**
     * Each new row of five is 70 lower; lives 0-4 are at y 1820, lives 5-9 at 1750.
     */
    final static float lifeY(int life) {
        return 1920 - 100 - (life / 5) * 70;
    }

    @Override
    public final boolean isMenuScreen() {
        return false;
    }

    protected final void buildHud() {
        // Always five empty slots, so lost lives show as shadows.
        for (int life = 0; life < 5; ++life) {
            com.badlogic.gdx.f.a.b.f lifeShadow = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "common/life_shadow");
            lifeShadow.a(lifeX(life), lifeY(life));
            b(lifeShadow);
        }

        // Filled icons for the remaining rounds are kept in lifeIcons so they can be taken away
        // later.
        for (int life = 0; life < session.roundsLeft; ++life) {
            com.badlogic.gdx.f.a.b.f icon = new com.badlogic.gdx.f.a.b.f(AssetLoader.skin, "common/life");
            icon.a(lifeX(life), lifeY(life));
            b(icon);
            lifeIcons.a(icon);
        }

        TextLabel round = new TextLabel("ROUND " + session.history.b, AssetLoader.skin, "fredoka",
                "white", 30.0f, AssetLoader.skin.a("text_shadow"));
        round.a(1080 - 30 - round.h_3, 1920 - round.i_3 - 30);
        // Origin at the top left of the label.
        round.e(0.0f, round.i_3);
        round.a(AssetLoader.skin.a("static_cool_lightest"));
        b(round);

        a(new ShowLevelAction(this));
    }
}

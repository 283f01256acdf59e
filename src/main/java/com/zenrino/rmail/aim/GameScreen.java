/*
 * Base screen for gameplay that holds the game and its last round and builds the shared HUD: life
 * icons, the round number and a back-key handler.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.utils.Array;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameScreen extends BaseScreen {
    protected final Game game;
    protected final Round progress;

    final Array lifeIcons = new Array();

    public GameScreen(Game game) {
        this.game = game;
        this.progress = game.lastRound();
    }

    /**
     * Five slots per row, 38 units apart, starting at x = 30. Life 7 sits in column 2, so x = 20 +
     * 76 + 10 = 106.
     */
    final static float lifeX(int life) {
        return 20 + (life % 5) * 38 + 10;
    }

    /**
     * Each further row sits 70 units lower. Life 7 is in row 1, so y = 1920 - 100 - 70 = 1750.
     */
    final static float lifeY(int life) {
        return 1920 - 100 - (life / 5) * 70;
    }

    @Override
    public final boolean isMenuScreen() {
        return false;
    }

    protected final void buildHud() {
        // Shadows for all five slots are added first so the life icons added after them draw on
        // top. Lives beyond five fall into a second row with no shadow.
        for (int life = 0; life < 5; ++life) {
            Image lifeShadow = new Image(AssetLoader.skin, "common/life_shadow");
            lifeShadow.setPosition(lifeX(life), lifeY(life));
            addActor(lifeShadow);
        }

        for (int life = 0; life < game.roundsLeft; ++life) {
            Image icon = new Image(AssetLoader.skin, "common/life");
            icon.setPosition(lifeX(life), lifeY(life));
            addActor(icon);
            lifeIcons.add(icon);
        }

        TextLabel round = new TextLabel("ROUND " + game.history.size, AssetLoader.skin, "fredoka",
                "white", 30.0f, AssetLoader.skin.getColor("text_shadow"));
        round.setPosition(1080 - 30 - round.width, 1920 - round.height - 30);
        round.setOrigin(0.0f, round.height);
        round.setColor(AssetLoader.skin.getColor("static_cool_lightest"));
        addActor(round);

        addListener(new ShowLevelAction(this));
    }
}

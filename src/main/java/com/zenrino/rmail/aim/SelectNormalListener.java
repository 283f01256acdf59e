/*
 * Click listener for the Normal button that sets the screen's difficulty to NORMAL, saves it
 * through Highscores and updates which difficulty button is checked.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.Highscores;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectNormalListener extends ClickListener {
    final MainMenuScreen screen;

    SelectNormalListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.difficulty = Difficulty.NORMAL;
        Highscores.setGameMode(screen.difficulty);
        screen.updateDifficultyButtons();
    }
}

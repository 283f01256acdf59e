/*
 * Click listener for the Easy button that sets the screen's difficulty to EASY, saves it through
 * Highscores and updates which difficulty button is checked.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.Highscores;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectEasyListener extends ClickListener {
    final MainMenuScreen screen;

    SelectEasyListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.difficulty = Difficulty.EASY;
        Highscores.setGameMode(screen.difficulty);
        screen.updateDifficultyButtons();
    }
}

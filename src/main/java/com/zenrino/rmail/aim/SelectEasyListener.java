package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.game.Highscores;

/**
 * Stores EASY as the difficulty and updates the button states to show it.
 */
final class SelectEasyListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    SelectEasyListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.difficulty = Difficulty.EASY;
        Highscores.setGameMode(screen.difficulty);
        screen.updateDifficultyButtons();
    }
}

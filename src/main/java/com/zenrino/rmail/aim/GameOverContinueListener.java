package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;

/**
 * Leaves the game over screen for the menu when continue is clicked.
 */
final class GameOverContinueListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final GameOverScreen screen;

    GameOverContinueListener(GameOverScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.navigateTo(new DoneEvent());
    }
}

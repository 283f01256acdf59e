package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;

/**
 * Leaves the game over screen for the menu when continue is clicked.
 */
final class GameOverContinueListener extends com.badlogic.gdx.f.a.c.g {
    final GameOverScreen screen;

    GameOverContinueListener(GameOverScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        screen.navigateTo(new DoneEvent());
    }
}

/*
 * Click handler for the game-over CONTINUE button; every click asks the owning GameOverScreen to
 * navigate onward with a new DoneEvent.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GameOverContinueListener extends ClickListener {
    final GameOverScreen screen;

    GameOverContinueListener(GameOverScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.navigateTo(new DoneEvent());
    }
}

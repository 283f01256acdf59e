package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.HighscoresEvent;

/**
 * Asks for the highscores screen through an event.
 */
final class HighscoresListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    HighscoresListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.fire(new HighscoresEvent());
    }
}

package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.HighscoresEvent;

/**
 * Asks for the highscores screen through an event.
 */
final class HighscoresListener extends com.badlogic.gdx.f.a.c.g {
    final MainMenuScreen screen;

    HighscoresListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        screen.a(new HighscoresEvent());
    }
}

package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;

/**
 * Goes back to the menu when continue is clicked on the highscores screen.
 */
final class HighscoresContinueListener extends com.badlogic.gdx.f.a.c.g {
    final HighscoresScreen screen;

    HighscoresContinueListener(HighscoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        screen.navigateTo(new DoneEvent());
    }
}

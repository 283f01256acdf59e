package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;

/**
 * Goes back to the menu when continue is clicked on the highscores screen.
 */
final class HighscoresContinueListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final HighscoresScreen screen;

    HighscoresContinueListener(HighscoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.navigateTo(new DoneEvent());
    }
}

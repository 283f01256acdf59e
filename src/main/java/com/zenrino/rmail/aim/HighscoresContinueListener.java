/*
 * Click handler for the highscores CONTINUE button; a click asks the owning HighscoresScreen to
 * navigate onward with a new DoneEvent, just as the back key does.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.DoneEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HighscoresContinueListener extends ClickListener {
    final HighscoresScreen screen;

    HighscoresContinueListener(HighscoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.navigateTo(new DoneEvent());
    }
}

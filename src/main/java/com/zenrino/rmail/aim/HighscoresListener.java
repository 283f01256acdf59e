/*
 * Click listener for the main menu's Highscores button that fires a HighscoresEvent from the
 * screen, so the handlers of its ancestors can react to it.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.HighscoresEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HighscoresListener extends ClickListener {
    final MainMenuScreen screen;

    HighscoresListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.fire(new HighscoresEvent());
    }
}

/*
 * Discards the current game and shows a fresh main menu, sending no analytics event. It is
 * attached to the highscores screen shown after a game ends.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class BackToMenuListener extends ClassTypeFilter {

    final GameStage stage;

    BackToMenuListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        stage.game = null;
        stage.setScreen(stage.createMainMenu());
        return true;
    }
}

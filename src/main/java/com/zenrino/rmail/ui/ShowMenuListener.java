/*
 * Rebuilds and shows the main menu when the credits screen signals back; the current game is left
 * as it is.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class ShowMenuListener extends ClassTypeFilter {

    final GameStage stage;

    ShowMenuListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        stage.setScreen(stage.createMainMenu());
        return true;
    }
}

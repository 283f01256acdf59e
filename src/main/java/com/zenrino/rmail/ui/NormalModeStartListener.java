/*
 * Returns from the normal-difficulty highscores table to a fresh main menu, reaching the stage
 * through its owning NormalModeListener. The game field is left alone.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class NormalModeStartListener extends ClassTypeFilter {

    final NormalModeListener owner;

    NormalModeStartListener(NormalModeListener owner, Class type) {
        super(type);
        this.owner = owner;
    }

    @Override
    public final boolean matches(Event event) {
        owner.stage.setScreen(owner.stage.createMainMenu());
        return true;
    }
}

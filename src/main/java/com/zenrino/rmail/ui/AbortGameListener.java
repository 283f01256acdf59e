/*
 * On an abort event, records a game-abort analytics event, drops the current game and returns the
 * stage to a fresh main menu. It returns true every time.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class AbortGameListener extends ClassTypeFilter {

    final GameStage stage;

    AbortGameListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        stage.analytics.sendEvent("game", "abort");
        stage.game = null;
        stage.setScreen(stage.createMainMenu());
        return true;
    }
}

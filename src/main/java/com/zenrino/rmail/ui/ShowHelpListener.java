/*
 * Opens a new credits screen when the main menu raises an about event. That screen's back event is
 * wired to ShowMenuListener, so leaving it rebuilds the main menu.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.aim.CreditsScreen;
import com.zenrino.rmail.ui.screen.BackEvent;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class ShowHelpListener extends ClassTypeFilter {

    final GameStage stage;

    ShowHelpListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        CreditsScreen creditsScreen = new CreditsScreen();
        creditsScreen.addListener(ListenerAdapter.wrap(new ShowMenuListener(stage, BackEvent.class)));
        stage.setScreen(creditsScreen);
        return true;
    }
}

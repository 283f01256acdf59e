/*
 * Begins a game from the main menu. It logs a game-start event and takes the game carried by the
 * start event as the stage's current game. It then shows a loading screen given the ad timing and
 * interstitial, whose done event goes to ShowResultsListener to open the first aim screen.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.aim.GameStartEvent;
import com.zenrino.rmail.aim.LoadingScreen;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class StartGameListener extends ClassTypeFilter {

    final GameStage stage;

    StartGameListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        // The cast assumes a GameStartEvent, the type this listener is constructed with.
        GameStartEvent startEvent = (GameStartEvent) event;
        stage.analytics.sendEvent("game", "start");
        stage.game = startEvent.game;
        LoadingScreen loadingScreen = new LoadingScreen(stage.adTiming, stage.interstitial);
        loadingScreen.addListener(ListenerAdapter.wrap(new ShowResultsListener(stage, DoneEvent.class)));
        stage.setScreen(loadingScreen);
        return true;
    }
}

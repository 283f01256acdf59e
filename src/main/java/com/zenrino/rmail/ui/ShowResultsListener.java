package com.zenrino.rmail.ui;

import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.ui.aim.LaunchEvent;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * When the loading screen is done, shows the first aim screen with its launch and abort listeners,
 * then starts the interstitial. Unlike setScreen, this start does not check whether an ad is due
 * or already running.
 */
final class ShowResultsListener extends ClassTypeFilter {

    final GameStage stage;

    ShowResultsListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        AimScreen newScreen = new AimScreen(stage.game, stage.location);
        newScreen.addListener(ListenerAdapter.wrap(new LaunchTurnListener(stage, LaunchEvent.class)));
        newScreen.addListener(stage.createAbortOption());
        stage.setScreen(newScreen);
        stage.interstitial.start();
        return true;
    }
}

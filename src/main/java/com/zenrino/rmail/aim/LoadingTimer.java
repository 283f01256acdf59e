package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.screen.DoneEvent;

/**
 * Runs every frame until it has started exactly one menu navigation.
 */
final class LoadingTimer extends Action {
    final LoadingScreen screen;
    /**
     * Seconds to wait before going to the menu without the interstitial.
     */
    private float timeLeft = 8;
    private boolean done;

    public LoadingTimer(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean act(float delta) {
        // done stops navigateTo from firing again on later frames.
        if(!done) {
            boolean adDisabled = !screen.adTiming.shouldShowAd();
            if (adDisabled) {
                screen.navigateTo(new DoneEvent());
                done = true;
            } else if (screen.interstitial.isRunning()) {
                screen.interstitial.stop();
                done = true;
                // Last-seen time is stored in whole seconds, and only on the path where the
                // running interstitial is stopped.
                Highscores.setLastAdTimestamp(System.currentTimeMillis() / 1000);
                screen.navigateTo(new DoneEvent());
            } else {
                timeLeft -= delta;
                if (timeLeft <= 0) {
                    screen.navigateTo(new DoneEvent());
                    done = true;
                }
            }
        }
        return done;
    }
}

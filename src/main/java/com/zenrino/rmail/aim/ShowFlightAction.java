package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.ui.aim.LaunchEvent;

/**
 * Runs once the rocket has flown off the screen and fires the LaunchEvent that shows the flight.
 */
final class ShowFlightAction extends Action {
    final AimScreen screen;
    final Launcher flight;

    ShowFlightAction(AimScreen screen, Launcher flight) {
        this.screen = screen;
        this.flight = flight;
    }

    @Override
    public final boolean act(float delta) {
        // The event starts at the screen actor, so listeners on it or its ancestors can receive
        // it.
        screen.fire(new LaunchEvent(flight));
        // Finishing at once fires the event a single time.
        return true;
    }
}

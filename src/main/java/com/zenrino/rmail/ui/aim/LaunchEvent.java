package com.zenrino.rmail.ui.aim;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.zenrino.rmail.game.Launcher;

/**
 * Event fired when the rocket has left the aim screen, carrying the launcher it flew with.
 */
public class LaunchEvent extends Event {
    /**
     * The launcher handed over by ShowFlightAction.
     */
    public final Launcher launcher;

    public LaunchEvent(Launcher launcher) {
        this.launcher = launcher;
    }
}

package com.zenrino.rmail.ui.aim;

import com.badlogic.gdx.f.a.c_2;
import com.zenrino.rmail.game.Launcher;

/**
 * Event fired when the rocket has left the aim screen, carrying the launcher it flew with.
 */
public class LaunchEvent extends c_2 {
    public final Launcher launcher;

    public LaunchEvent(Launcher launcher) {
        this.launcher = launcher;
    }
}

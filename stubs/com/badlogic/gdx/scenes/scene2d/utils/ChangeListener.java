package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

// Stand-in for the engine's ChangeListener: changed() runs when a ChangeEvent (e.g. a button
// toggled) reaches the actor it listens on.
public abstract class ChangeListener implements EventListener {

    /** Fired by widgets whose state changed. */
    public static class ChangeEvent extends Event {
    }

    @Override
    public boolean handle(Event event) {
        if (!(event instanceof ChangeEvent)) return false;
        // libGDX also passes event and actor.
        changed();
        return false;
    }

    /** The state of the actor changed. */
    public abstract void changed();
}

package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pools;

// Stand-in for the engine's scene-graph Event, written from its callers.
// Fired on an actor: capture listeners root-down, then the target's listeners, then bubbling up.
public class Event implements Pools.Poolable {
    /** Stage the event was fired on. */
    public Stage stage;
    /** Actor the event was fired on. */
    public Actor targetActor;
    /** Actor whose listener is being notified right now. */
    public Actor listenerActor;
    /** True while capture listeners are notified. */
    public boolean capture;
    /** Whether the event goes up to the target's parents. */
    public boolean bubbles = true;
    /** Set when a listener handled the event. */
    public boolean handled;
    /** Set to end propagation. */
    public boolean stopped;
    /** Set to cancel the event (also stops it). */
    public boolean cancelled;

    /** Clears the event for reuse (pools call this on free). */
    @Override
    public void reset() {
        stage = null;
        targetActor = null;
        listenerActor = null;
        capture = false;
        bubbles = true;
        handled = false;
        stopped = false;
        cancelled = false;
    }
}

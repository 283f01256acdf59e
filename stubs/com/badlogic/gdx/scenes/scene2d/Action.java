package com.badlogic.gdx.scenes.scene2d;

// Stand-in for the engine's scene-graph Action, written from its callers: a step run each frame on
// the actor it was added to until act(delta) returns true.
public abstract class Action {
    /** The actor running this action, null once removed. */
    public Actor actingActor;

    /** Runs one frame; true when finished. */
    public abstract boolean act(float delta);

    public void setActor(Actor actor) {
        // Unlike libGDX, this sets no target and returns nothing to a pool.
        actingActor = actor;
    }

    /** Puts the action back to its start, so it can run again. */
    public void restart() {
    }
}

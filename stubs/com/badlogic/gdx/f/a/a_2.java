package com.badlogic.gdx.f.a;

// Stand-in for the engine's scene-graph Action, written from its callers: a step run each frame on
// the actor it was added to until a(delta) returns true.
public abstract class a_2 {
    /** The actor running this action, null once removed. */
    public b_2 a_3;

    /** Runs one frame; true when finished. */
    public abstract boolean a(float delta);

    public void a(b_2 actor) {
        a_3 = actor;
    }

    /** Puts the action back to its start, so it can run again. */
    public void restart() {
    }
}

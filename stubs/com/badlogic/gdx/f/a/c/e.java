package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.c_2;

// Stand-in for the engine's ChangeListener: a() runs when a ChangeEvent (e.g. a button toggled)
// reaches the actor it listens on.
public abstract class e implements com.badlogic.gdx.f.a.d {

    /** Fired by widgets whose state changed. */
    public static class ChangeEvent extends c_2 {
    }

    @Override
    public boolean a(c_2 event) {
        if (!(event instanceof ChangeEvent)) return false;
        a();
        return false;
    }

    /** The state of the actor changed. */
    public abstract void a();
}

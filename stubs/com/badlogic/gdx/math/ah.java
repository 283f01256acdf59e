package com.badlogic.gdx.math;

// Stand-in for the engine's 2D vector (Vector2): fields d, e are x, y.
public class ah {
    public float d, e;

    public ah() {
    }

    /** set */
    public ah a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** set */
    public ah a(ah v) {
        return a(v.d, v.e);
    }
}

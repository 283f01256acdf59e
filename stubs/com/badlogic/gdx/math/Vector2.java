package com.badlogic.gdx.math;

// Stand-in for the engine's 2D vector (Vector2): fields x, y.
public class Vector2 {
    public float x, y;

    public Vector2() {
    }

    /** set */
    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** set */
    public Vector2 set(Vector2 v) {
        return set(v.x, v.y);
    }
}

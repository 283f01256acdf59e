package com.badlogic.gdx;

// Stand-in for the engine's Graphics service: screen size and frame time, kept by the backend.
public class g {
    public int width;
    public int height;
    public float deltaTime;

    /** Screen height in pixels. */
    public int a() {
        return height;
    }

    /** Screen width in pixels. */
    public int b() {
        return width;
    }

    /** Seconds since the last frame. */
    public float c() {
        return deltaTime;
    }
}

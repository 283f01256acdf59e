package com.badlogic.gdx;

// Stand-in for the engine's Graphics service: screen size and frame time, kept by the backend.
public class Graphics {
    public int width;
    public int height;
    public float deltaTime;

    /** Screen height in pixels. */
    public int getHeight() {
        return height;
    }

    /** Screen width in pixels. */
    public int getWidth() {
        return width;
    }

    /** Seconds since the last frame. */
    public float getDeltaTime() {
        return deltaTime;
    }
}

package com.badlogic.gdx;

// Stand-in for the engine's Input service, written from its callers (Gdx.input).
public interface i {
    /** Registers the processor that gets touches and keys. */
    void a(InputProcessor processor);

    /** Catches the back key: it goes to the processor instead of closing the app. */
    void f();

    /** Last touch x, in screen pixels. */
    int a();

    /** Last touch y, in screen pixels (y down). */
    int b();

    /** Compass azimuth in degrees, from the accelerometer and magnetic field. */
    float d();

    /** Asks the player for text; the listener gets the answer on the render thread. */
    void a(n listener, String title, String text);
}

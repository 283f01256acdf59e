package com.badlogic.gdx;

// Stand-in for the engine's Application interface, written from its callers (Gdx.app).
public interface a {
    /** Preferences kept under the given name. */
    s a(String name);

    /** Info log. */
    void a(String tag, String message);

    void a(String tag, String message, Throwable error);

    /** Error log. */
    void b(String tag, String message);

    void b(String tag, String message, Throwable error);

    /** Runs the runnable on the render thread before the next frame. */
    void a(Runnable runnable);

    /** Application type, one of the b_2 constants. */
    int c();

    /** Ends the application. */
    void d();
}

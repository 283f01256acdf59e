package com.badlogic.gdx;

// Stand-in for the engine's Application interface, written from its callers (Gdx.app).
public interface Application {
    /** Preferences kept under the given name. */
    Preferences getPreferences(String name);

    /** Info log. */
    void log(String tag, String message);

    void log(String tag, String message, Throwable error);

    /** Error log. */
    void error(String tag, String message);

    void error(String tag, String message, Throwable error);

    /** Runs the runnable on the render thread before the next frame. */
    void postRunnable(Runnable runnable);

    /** Application type, one of the ApplicationType constants. */
    int getType();

    /** Ends the application. */
    void exit();

    // Stand-in for the engine's application type constants.
    public static final class ApplicationType {
        /**
         * These are plain ints here; libGDX's ApplicationType is an enum.
         */
        public static final int Android = 0;
        public static final int Desktop = 1;
        public static final int Applet = 3;
        public static final int WebGL = 4;
    }
}

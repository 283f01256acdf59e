package com.badlogic.gdx.backends.android;

// Stand-in for the Android backend's configuration.
public class AndroidApplicationConfiguration {
    /** Multisampling/depth request for the GL surface; nothing is drawn, so it is only kept. */
    public int depth;
    /** Use the accelerometer. */
    public boolean useAccelerometer = true;
    /** Use the compass (magnetic field). */
    public boolean useCompass = true;
}

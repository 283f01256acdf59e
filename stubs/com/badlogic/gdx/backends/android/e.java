package com.badlogic.gdx.backends.android;

// Stand-in for the Android backend's configuration.
public class e {
    /** Multisampling/depth request for the GL surface; nothing is drawn, so it is only kept. */
    public int e;
    /** Use the accelerometer. */
    public boolean h = true;
    /** Use the compass (magnetic field). */
    public boolean i = true;
}

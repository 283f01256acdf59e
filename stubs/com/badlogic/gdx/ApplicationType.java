package com.badlogic.gdx;

// Stand-in for the engine's application type constants.
public final class ApplicationType {
    public static final int Android = 0;
    public static final int Desktop = 1;
    public static final int Applet = 3;
    public static final int WebGL = 4;
}

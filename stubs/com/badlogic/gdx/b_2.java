package com.badlogic.gdx;

// Stand-in for the engine's application type constants.
public final class b_2 {
    public static final int a = 0; // Android
    public static final int b = 1; // desktop
    public static final int d = 3; // applet
    public static final int e = 4; // web
}

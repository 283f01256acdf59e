package com.badlogic.gdx;

// Stand-in for the engine's static service holder (Gdx): filled by the Android backend, read by the game.
public final class h {
    /** Application: preferences, logging, posted runnables, type, exit. */
    public static a a;
    /** Graphics: screen size and frame delta. */
    public static g b;
    /** Audio: sounds and music. */
    public static d c;
    /** Input: processor, touch position, compass, text prompt. */
    public static i d;
    /** Files: the app's assets. */
    public static e e;
    /** Net: opens URIs. */
    public static r f;
    /** GL calls (no-op); g and h are the same object. */
    public static GL20 g;
    public static GL20 h;
}

package com.badlogic.gdx;

// Stand-in for the engine's static service holder (Gdx): filled by the Android backend, read by the game.
public final class Gdx {
    /** Application: preferences, logging, posted runnables, type, exit. */
    public static Application app;
    /** Graphics: screen size and frame delta. */
    public static Graphics graphics;
    /** Audio: sounds and music. */
    public static Audio audio;
    /** Input: processor, touch position, compass, text prompt. */
    public static Input input;
    /** Files: the app's assets. */
    public static Files files;
    /** Net: opens URIs. */
    public static Net net;
    /** GL calls (no-op); gl and gl20 are the same object. */
    public static GL20 gl;
    public static GL20 gl20;
}

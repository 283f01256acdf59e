package com.badlogic.gdx.utils;

// Stand-in for the engine's Scaling modes.
public enum an {
    /** Fills the target, ignoring the aspect ratio. */
    stretch
}

package com.badlogic.gdx.utils;

// Stand-in for the engine's Scaling modes.
public enum Scaling {
    /** Fills the target, ignoring the aspect ratio. */
    stretch
}

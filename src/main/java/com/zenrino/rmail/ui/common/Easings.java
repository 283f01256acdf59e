package com.zenrino.rmail.ui.common;

import com.badlogic.gdx.math.b;

/**
 * Easing curves of the game's own.
 */
public final class Easings {

    /** Smoothstep: starts and ends at rest, fastest halfway. */
    public static final b SMOOTH = new b() {
        @Override
        public float a(float t) {
            return t * t * (3 - 2 * t);
        }
    };
}

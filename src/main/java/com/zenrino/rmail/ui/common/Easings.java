package com.zenrino.rmail.ui.common;

import com.badlogic.gdx.math.Interpolation;

/**
 * Easing curves of the game's own.
 */
public final class Easings {

    /** Smoothstep: starts and ends at rest, fastest halfway. */
    public static final Interpolation SMOOTH = new Interpolation() {
        @Override
        public float apply(float t) {
            // Example: t 0.25 gives 0.15625 and t 0.5 gives 0.5. The slope is 0 at both ends.
            return t * t * (3 - 2 * t);
        }
    };
}

package com.badlogic.gdx.math;

// Stand-in for the engine's Interpolation (easing curves), written from its callers.
// The static fields are the curves the game names; apply(alpha) maps 0..1 to the eased progress.
public abstract class Interpolation {

    public abstract float apply(float alpha);

    /** Linear. */
    public static final Interpolation linear = new Interpolation() {
        @Override public float apply(float t) { return t; }
    };

    /** Quadratic ease-in (accelerates). */
    public static final Interpolation pow2In = new Interpolation() {
        @Override public float apply(float t) { return t * t; }
    };

    /** Sine ease-in-out. */
    public static final Interpolation sine = new Interpolation() {
        @Override public float apply(float t) { return (1f - (float) Math.cos(t * Math.PI)) / 2f; }
    };

    /** Sine ease-in. */
    public static final Interpolation sineIn = new Interpolation() {
        @Override public float apply(float t) { return 1f - (float) Math.cos(t * Math.PI / 2); }
    };

    /** Sine ease-out. */
    public static final Interpolation sineOut = new Interpolation() {
        @Override public float apply(float t) { return (float) Math.sin(t * Math.PI / 2); }
    };

    /** Elastic ease-out: overshoots and settles at 1 with damped wobbles. */
    public static final Interpolation elasticOut = new Interpolation() {
        @Override public float apply(float t) {
            if (t <= 0f) return 0f;
            if (t >= 1f) return 1f;
            // This is not libGDX's ElasticOut formula, so the wobbles differ.
            return 1f - (float) (Math.pow(2, -10 * t) * Math.cos(t * 3.5 * Math.PI));
        }
    };

    /** Swing ease-out: passes 1 a little, then comes back. */
    public static final Interpolation swingOut = new Interpolation() {
        @Override public float apply(float t) {
            final float s = 2f;
            float u = t - 1f;
            return u * u * ((s + 1f) * u + s) + 1f;
        }
    };

    /** Bounce ease-out: lands at 1 with shrinking bounces. */
    public static final Interpolation bounceOut = new Interpolation() {
        @Override public float apply(float t) {
            // This classic bounce curve differs from libGDX's BounceOut(4) widths and heights.
            if (t < 1f / 2.75f) return 7.5625f * t * t;
            if (t < 2f / 2.75f) { t -= 1.5f / 2.75f; return 7.5625f * t * t + 0.75f; }
            if (t < 2.5f / 2.75f) { t -= 2.25f / 2.75f; return 7.5625f * t * t + 0.9375f; }
            t -= 2.625f / 2.75f;
            return 7.5625f * t * t + 0.984375f;
        }
    };
}

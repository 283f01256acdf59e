// Stand-in for the engine's RGBA colour (libGDX-style Color), written from its callers.
package com.badlogic.gdx.graphics;

public final class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);

    /** Red, green, blue, alpha in 0..1. */
    public float r, g, b, a;

    public Color() {}

    /** From a packed RGBA8888 int, e.g. 0xff0000ff is opaque red. */
    public Color(int rgba8888) {
        r = ((rgba8888 >>> 24) & 0xff) / 255f;
        g = ((rgba8888 >>> 16) & 0xff) / 255f;
        b = ((rgba8888 >>> 8) & 0xff) / 255f;
        a = (rgba8888 & 0xff) / 255f;
    }

    public Color(float r, float g, float bl, float al) {
        set(r, g, bl, al);
    }

    /** Sets from another colour. */
    public Color set(Color color) {
        return set(color.r, color.g, color.b, color.a);
    }

    public Color set(float r, float g, float bl, float al) {
        this.r = r;
        this.g = g;
        b = bl;
        a = al;
        return clamp();
    }

    /** Multiplies component-wise. */
    public Color mul(Color color) {
        r *= color.r;
        g *= color.g;
        b *= color.b;
        a *= color.a;
        return clamp();
    }

    /** Clamps to 0..1. */
    public Color clamp() {
        r = Math.max(0, Math.min(1, r));
        g = Math.max(0, Math.min(1, g));
        b = Math.max(0, Math.min(1, b));
        a = Math.max(0, Math.min(1, a));
        return this;
    }
}

// Stand-in for the engine's RGBA colour (libGDX-style Color), written from its callers.
package com.badlogic.gdx.graphics;

public final class b {
    public static final b b = new b(1, 1, 1, 1);
    public static final b c = new b(0, 0, 0, 1);

    /** Red, green, blue, alpha in 0..1. */
    public float u, v, w_2, x;

    public b() {}

    /** From a packed RGBA8888 int, e.g. 0xff0000ff is opaque red. */
    public b(int rgba8888) {
        u = ((rgba8888 >>> 24) & 0xff) / 255f;
        v = ((rgba8888 >>> 16) & 0xff) / 255f;
        w_2 = ((rgba8888 >>> 8) & 0xff) / 255f;
        x = (rgba8888 & 0xff) / 255f;
    }

    public b(float r, float g, float bl, float al) {
        a(r, g, bl, al);
    }

    /** Sets from another colour. */
    public b a(b color) {
        return a(color.u, color.v, color.w_2, color.x);
    }

    public b a(float r, float g, float bl, float al) {
        u = r;
        v = g;
        w_2 = bl;
        x = al;
        return c();
    }

    /** Multiplies component-wise. */
    public b b(b color) {
        u *= color.u;
        v *= color.v;
        w_2 *= color.w_2;
        x *= color.x;
        return c();
    }

    /** Clamps to 0..1. */
    public b c() {
        u = Math.max(0, Math.min(1, u));
        v = Math.max(0, Math.min(1, v));
        w_2 = Math.max(0, Math.min(1, w_2));
        x = Math.max(0, Math.min(1, x));
        return this;
    }
}

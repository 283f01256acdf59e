// Stand-in for the engine's text bounds (libGDX-style BitmapFont.TextBounds), written from its
// callers.
package com.badlogic.gdx.graphics.g2d;

public class f {
    /** Width and height. */
    public float a, b;

    public f() {}

    /** Copies another bounds. */
    public void a(f bounds) {
        a = bounds.a;
        b = bounds.b;
    }
}

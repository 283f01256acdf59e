// Stand-in for the engine's horizontal text alignment (libGDX-style HAlignment), as int constants:
// left, centre, right.
package com.badlogic.gdx.graphics.g2d;

public final class e {
    public static final int a = 8, b = 1, c = 16;
}

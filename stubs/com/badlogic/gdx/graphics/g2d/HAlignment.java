// Stand-in for the engine's horizontal text alignment (libGDX-style HAlignment), as int constants:
// left, centre, right.
package com.badlogic.gdx.graphics.g2d;

public final class HAlignment {
    public static final int LEFT = 8, CENTER = 1, RIGHT = 16;
}

// Stand-in for the engine's text bounds (libGDX-style BitmapFont.TextBounds), written from its
// callers.
package com.badlogic.gdx.graphics.g2d;

public class TextBounds {
    /** Width and height. */
    public float width, height;

    public TextBounds() {}

    /** Copies another bounds. */
    public void set(TextBounds bounds) {
        width = bounds.width;
        height = bounds.height;
    }
}

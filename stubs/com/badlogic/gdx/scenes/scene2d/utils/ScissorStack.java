package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.math.Rectangle;
import java.util.ArrayDeque;

// Stand-in for the engine's ScissorStack, written from its callers: keeps the stack of clip
// rectangles (GL scissoring itself is a no-op here).
public final class ScissorStack {
    private static final ArrayDeque<Rectangle> stack = new ArrayDeque<>();

    /** Pushes a clip area; true (the area is kept even when empty). */
    public static boolean pushScissors(Rectangle area) {
        stack.push(area);
        return true;
    }

    /** Pops the last clip area, or null when the stack is empty. */
    public static Rectangle popScissors() {
        return stack.isEmpty() ? null : stack.pop();
    }
}

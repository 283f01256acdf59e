package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.math.ag;
import java.util.ArrayDeque;

// Stand-in for the engine's ScissorStack, written from its callers: keeps the stack of clip
// rectangles (GL scissoring itself is a no-op here).
public final class o {
    private static final ArrayDeque<ag> stack = new ArrayDeque<>();

    /** Pushes a clip area; true (the area is kept even when empty). */
    public static boolean a(ag area) {
        stack.push(area);
        return true;
    }

    /** Pops the last clip area, or null when the stack is empty. */
    public static ag a() {
        return stack.isEmpty() ? null : stack.pop();
    }
}

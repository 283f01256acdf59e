package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's Actions factory, written from its callers.
public final class a {
    /** A new action of the class (through the pools, ENGINE-BASE's utils.al). */
    @SuppressWarnings("unchecked")
    public static <T extends a_2> T a(Class<T> type) {
        return (T) com.badlogic.gdx.utils.al.b(type);
    }

    /** Sequence. */
    public static s a(a_2... actions) {
        return new s(actions);
    }

    /** Parallel. */
    public static k b(a_2... actions) {
        return new k(actions);
    }

    /** Delay. */
    public static e b(float duration) {
        return new e(duration);
    }

    /** Move to a point. */
    public static j a(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
        return new j(x, y, duration, interpolation);
    }

    /** Move by an amount. */
    public static i b(float amountX, float amountY, float duration, com.badlogic.gdx.math.b interpolation) {
        return new i(amountX, amountY, duration, interpolation);
    }

    /** Scale to. */
    public static r c(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
        return new r(x, y, duration, interpolation);
    }

    /** Rotate to (degrees). */
    public static p a(float rotation, float duration, com.badlogic.gdx.math.b interpolation) {
        return new p(rotation, duration, interpolation);
    }

    /** Fade out to alpha 0. */
    public static c a(float duration, com.badlogic.gdx.math.b interpolation) {
        c action = new c();
        action.c = 0;
        action.e = duration;
        action.f = interpolation;
        return action;
    }

    /** Set alpha at once. */
    public static c a(float alpha) {
        c action = new c();
        action.c = alpha;
        return action;
    }

    /** Show or hide. */
    public static u a(boolean visible) {
        return new u(visible);
    }

    /** Run a runnable. */
    public static q a(Runnable runnable) {
        return new q(runnable);
    }

    /** Remove the actor from its parent. */
    public static m a() {
        return new m();
    }
}

package com.zenrino.rmail.ui.actions;

import com.badlogic.gdx.f.a.a_2;

/**
 * Actions that bring an actor into view.
 */
public final class AppearActions {

    /**
     * Grows the actor from nothing to its full size around its origin over the given time.
     */
    public static a_2 appear(float duration) {
        return com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.c(0f, 0f, 0f, null),
                com.badlogic.gdx.f.a.a.a.c(1f, 1f, duration, com.badlogic.gdx.math.b.F));
    }
}

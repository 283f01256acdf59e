package com.zenrino.rmail.ui.util;

import com.badlogic.gdx.f.a.d;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;

/**
 * Hands a class filter to an actor as an event listener.
 */
public final class ListenerAdapter {

    public static d wrap(ClassTypeFilter filter) {
        return filter;
    }
}

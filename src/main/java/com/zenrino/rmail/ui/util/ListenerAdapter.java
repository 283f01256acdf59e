package com.zenrino.rmail.ui.util;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;

/**
 * Hands a class filter to an actor as an event listener.
 */
public final class ListenerAdapter {

    public static EventListener wrap(ClassTypeFilter filter) {
        // No wrapper is made. The filter itself is the listener.
        return filter;
    }
}

package com.zenrino.rmail.aim;

/**
 * Opens the given link when tapped.
 */
final class OpenUrlListener extends com.badlogic.gdx.f.a.c.g {
    final String url;

    OpenUrlListener(String url) {
        this.url = url;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        com.badlogic.gdx.h.f.a(url);
        // Marks the event handled so it goes no further.
        event.g = true;
    }
}

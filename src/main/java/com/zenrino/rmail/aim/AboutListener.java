package com.zenrino.rmail.aim;

/**
 * Asks for the about screen through an event.
 */
final class AboutListener extends com.badlogic.gdx.f.a.c.g {
    final MainMenuScreen screen;

    AboutListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        screen.a(new AboutScreenEvent());
    }
}

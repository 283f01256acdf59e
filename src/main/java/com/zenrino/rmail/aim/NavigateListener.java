package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackEvent;

/**
 * Tapping raises a BackEvent to leave the credits.
 */
final class NavigateListener extends com.badlogic.gdx.f.a.c.g {
    final CreditsScreen screen;

    NavigateListener(CreditsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        screen.a(new BackEvent());
    }
}

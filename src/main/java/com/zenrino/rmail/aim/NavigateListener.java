package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackEvent;

/**
 * Tapping raises a BackEvent to leave the credits.
 */
final class NavigateListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final CreditsScreen screen;

    NavigateListener(CreditsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.fire(new BackEvent());
    }
}

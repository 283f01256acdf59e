/*
 * Click listener on the credits screen that fires a BackEvent from it, the same event
 * NavigateAction fires when the back key is pressed.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NavigateListener extends ClickListener {
    final CreditsScreen screen;

    NavigateListener(CreditsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.fire(new BackEvent());
    }
}

/*
 * Back-key handler for the credits screen that fires a BackEvent from it. NavigateListener fires
 * the same event on a click.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackEvent;
import com.zenrino.rmail.ui.screen.BackKeyHandler;

final class NavigateAction extends BackKeyHandler {
    final CreditsScreen screen;

    NavigateAction(CreditsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onBackPressed() {
        screen.fire(new BackEvent());
    }
}

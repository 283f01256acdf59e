/*
 * Back-key handler added to the main menu that quits the application through Gdx.app.exit.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.badlogic.gdx.Gdx;

final class ExitListener extends BackKeyHandler {
    final MainMenuScreen screen;

    ExitListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onBackPressed() {
        Gdx.app.exit();
    }
}

/*
 * Click listener for the main menu's Settings button that adds a new SettingsDialog as a child of
 * the screen. It passes false, while the in-game back handler passes true.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.SettingsDialog;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SettingsListener extends ClickListener {
    final MainMenuScreen screen;

    SettingsListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        SettingsDialog settingsDialog = new SettingsDialog(screen, false);
        screen.addActor(settingsDialog);
    }
}

package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.SettingsDialog;

/**
 * Opens the settings dialog over the menu; false here, true in ShowLevelAction.
 */
final class SettingsListener extends com.badlogic.gdx.f.a.c.g {
    final MainMenuScreen screen;

    SettingsListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event) {
        SettingsDialog settingsDialog = new SettingsDialog(screen, false);
        screen.b(settingsDialog);
    }
}

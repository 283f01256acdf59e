package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.SettingsDialog;

/**
 * Opens the settings dialog over the menu; false here, true in ShowLevelAction.
 */
final class SettingsListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    SettingsListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        SettingsDialog settingsDialog = new SettingsDialog(screen, false);
        screen.addActor(settingsDialog);
    }
}

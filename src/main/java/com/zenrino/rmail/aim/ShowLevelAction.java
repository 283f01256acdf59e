/*
 * Back-key handler for game screens that opens a SettingsDialog with the flag set to true and
 * attaches a LevelResultListener. Dismissing the dialog with ABORT then fires an AbortEvent from
 * the game screen.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.DismissEvent;
import com.zenrino.rmail.dialog.SettingsDialog;
import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.util.ListenerAdapter;

final class ShowLevelAction extends BackKeyHandler {
    final GameScreen screen;

    ShowLevelAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onBackPressed() {
        SettingsDialog settingsDialog = new SettingsDialog(screen, true);
        settingsDialog.addListener(ListenerAdapter.wrap(new LevelResultListener(this, DismissEvent.class)));
        screen.addActor(settingsDialog);
    }
}

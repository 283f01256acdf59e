/*
 * Settings popup whose buttons depend on fromGame: the sound toggle always, calibrate and abort
 * only in game, reset tutorial only outside it, and then a back button. Every closing path goes
 * through closeWithResult, which fires a DismissEvent from this dialog that bubbles to its
 * ancestors, and then hides the dialog. Listeners there read RESUME or ABORT. Calibrate instead
 * adds a CalibrationDialog as a child and leaves this dialog open.
 */
package com.zenrino.rmail.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.widget.Button;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SettingsDialog extends BaseDialog {

    public SettingsDialog(Actor previousFocus, boolean fromGame) {
        super(previousFocus);

        Button soundButton = new Button("Enable sound", AssetLoader.skin);
        soundButton.enabled = true;
        // The checked state is set before the listener is attached, so restoring it cannot trigger
        // the save-and-close below.
        soundButton.setChecked(Highscores.isSoundEnabled());
        soundButton.addListener(new ChangeListener() {
            @Override
            public final void changed() {
                // Toggling saves the new setting and closes at once. VolumeUpdateAction picks up
                // the change on a later act.
                Highscores.setSoundEnabled(soundButton.isChecked);
                closeWithResult(DialogResult.RESUME);
            }
        });
        content.add(soundButton).width(630f).padBottom(15f).table.row();

        if (fromGame) {
            Button calibrateButton = new Button("Calibrate", AssetLoader.skin);
            calibrateButton.addListener(new ClickListener() {
                @Override
                public final void clicked(InputEvent event) {
                  // Added as a child rather than to the stage, so it draws above this dialog and
                  // returns keyboard focus here when removed.
                  SettingsDialog.this.addActor(new CalibrationDialog(SettingsDialog.this));
                }
            });
            content.add(calibrateButton).width(630f).padBottom(15f).table.row();
        }

        if (fromGame) {
            Button abortButton = new Button("Abort game", AssetLoader.skin);
            abortButton.addListener(new ClickListener() {
                @Override
                public final void clicked(InputEvent event) {
                    closeWithResult(DialogResult.ABORT);
                }
            });
            content.add(abortButton).width(630f).padBottom(15f).table.row();
        }

        if (!fromGame) {
            Button resetButton = new Button("Reset tutorial", AssetLoader.skin);
            resetButton.addListener(new ClickListener() {
                @Override
                public final void clicked(InputEvent event) {
                  Highscores.resetCoachMarks();
                  closeWithResult(DialogResult.RESUME);
                }
            });
            content.add(resetButton).width(630f).padBottom(15f).table.row();
        }

        Button backButton = new Button(fromGame ? "Back to game" : "Back", AssetLoader.skin);
        backButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event) {
                closeWithResult(DialogResult.RESUME);
            }
        });
        content.add(backButton).width(630f);

        this.show();

        addListener(new BackKeyHandler() {
            @Override
            public final void onBackPressed() {
                closeWithResult(DialogResult.RESUME);
            }
        });
    }

    private void closeWithResult(DialogResult result) {
        // Fired while the dialog is still attached, since hide() removes it only 0.2 seconds
        // later.
        this.fire(new DismissEvent(result));
        super.hide();
    }

    @Override
    protected final void onDismiss() {
        closeWithResult(DialogResult.RESUME);
    }
}

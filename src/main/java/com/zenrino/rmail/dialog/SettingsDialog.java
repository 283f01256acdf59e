package com.zenrino.rmail.dialog;

import com.badlogic.gdx.f.a.b_2;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.ui.AssetLoader;
import com.zenrino.rmail.ui.screen.BackKeyHandler;
import com.zenrino.rmail.ui.widget.Button;

/**
 * Settings modal. Every way of closing it fires a DismissEvent before hiding, and only the Abort
 * button reports ABORT.
 */
public final class SettingsDialog extends BaseDialog {

    /**
     * fromGame shows Calibrate and Abort. Otherwise Reset tutorial is shown instead.
     */
    public SettingsDialog(b_2 parentStage, boolean fromGame) {
        super(parentStage);

        Button soundButton = new Button("Enable sound", AssetLoader.skin);
        soundButton.enabled = true;
        // The initial state mirrors the stored setting.
        soundButton.b(Highscores.isSoundEnabled());
        soundButton.a(new com.badlogic.gdx.f.a.c.e() {
            @Override
            public final void a() {
                // Changing the sound setting saves it and closes the dialog right away.
                // VolumeUpdateAction picks up the new value on a later frame.
                Highscores.setSoundEnabled(soundButton.r);
                closeWithResult(DialogResult.RESUME);
            }
        });
        content.d(soundButton).a(630f).b(15f).B.o();

        if (fromGame) {
            Button calibrateButton = new Button("Calibrate", AssetLoader.skin);
            calibrateButton.a(new com.badlogic.gdx.f.a.c.g() {
                @Override
                public final void a(com.badlogic.gdx.f.a.f event) {
                  // The calibration dialog is added inside this dialog and gets this dialog as the
                  // focus to return to.
                  SettingsDialog.this.b(new CalibrationDialog(SettingsDialog.this));
                }
            });
            content.d(calibrateButton).a(630f).b(15f).B.o();
        }

        if (fromGame) {
            Button abortButton = new Button("Abort game", AssetLoader.skin);
            abortButton.a(new com.badlogic.gdx.f.a.c.g() {
                @Override
                public final void a(com.badlogic.gdx.f.a.f event) {
                    closeWithResult(DialogResult.ABORT);
                }
            });
            content.d(abortButton).a(630f).b(15f).B.o();
        }

        if (!fromGame) {
            Button resetButton = new Button("Reset tutorial", AssetLoader.skin);
            resetButton.a(new com.badlogic.gdx.f.a.c.g() {
                @Override
                public final void a(com.badlogic.gdx.f.a.f event) {
                  Highscores.resetCoachMarks();
                  closeWithResult(DialogResult.RESUME);
                }
            });
            content.d(resetButton).a(630f).b(15f).B.o();
        }

        Button backButton = new Button(fromGame ? "Back to game" : "Back", AssetLoader.skin);
        backButton.a(new com.badlogic.gdx.f.a.c.g() {
            @Override
            public final void a(com.badlogic.gdx.f.a.f event) {
                closeWithResult(DialogResult.RESUME);
            }
        });
        content.d(backButton).a(630f);

        this.show();

        a(new BackKeyHandler() {
            @Override
            public final void onBackPressed() {
                closeWithResult(DialogResult.RESUME);
            }
        });
    }

    private void closeWithResult(DialogResult result) {
        // The event fires before hiding, so listeners receive the result while the dialog is still
        // on its stage.
        this.a(new DismissEvent(result));
        super.hide();
    }

    @Override
    protected final void onDismiss() {
        closeWithResult(DialogResult.RESUME);
    }
}

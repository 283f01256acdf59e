/*
 * Click handler for the compass sheet's "It doesn't work" button; each click adds a new
 * CalibrationDialog to the aim screen.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.CalibrationDialog;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HelpDialogListener extends ClickListener {
    final AimScreen screen;

    HelpDialogListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event) {
        screen.addActor(new CalibrationDialog(screen));
    }
}

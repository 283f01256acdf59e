package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.CalibrationDialog;

final class HelpDialogListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final AimScreen screen;

    HelpDialogListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        // Opens the compass calibration dialog over the tutorial sheet.
        screen.addActor(new CalibrationDialog(screen));
    }
}

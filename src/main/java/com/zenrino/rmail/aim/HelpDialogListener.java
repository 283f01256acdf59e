package com.zenrino.rmail.aim;

import com.zenrino.rmail.dialog.CalibrationDialog;

final class HelpDialogListener extends com.badlogic.gdx.f.a.c.g {
    final AimScreen screen;

    HelpDialogListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event) {
        // Opens the compass calibration dialog over the tutorial sheet.
        screen.b(new CalibrationDialog(screen));
    }
}

/*
 * On a completed click of the non-easy launch button, fires a PowerEvent at the silent tutorial
 * sheet if one exists and rocketModel.power is below zero.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LaunchHoldListener extends ClickListener {
    final AimScreen screen;

    LaunchHoldListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event) {
        if (screen.activeSheet != null && screen.rocketModel.power < 0f) {
            screen.activeSheet.fire(new PowerEvent());
        }
    }
}

package com.zenrino.rmail.aim;

final class LaunchHoldListener extends com.badlogic.gdx.f.a.c.g {
    final AimScreen screen;

    LaunchHoldListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event) {
        // Only nudges the silent sheet when power is still negative.
        if (screen.activeSheet != null && screen.rocketModel.power < 0f) {
            screen.activeSheet.a(new PowerEvent());
        }
    }
}

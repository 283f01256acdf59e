package com.zenrino.rmail.aim;

/**
 * Normal mode: holding the launch button charges the rocket, letting go launches it once it has
 * power.
 */
final class LaunchPressListener extends com.badlogic.gdx.f.a.h {
    final AimScreen screen;
    private LaunchAction charge;

    LaunchPressListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        charge = new LaunchAction(screen, Float.MAX_VALUE);
        screen.a(charge);
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        charge.released = true;
        // Once the rocket goes, this listener removes itself, so it cannot launch twice.
        if (screen.rocketModel.power > 0f) {
            event.c.b(this);
        }
    }
}

package com.zenrino.rmail.aim;

final class ResetOnTapListener extends com.badlogic.gdx.f.a.c.g {
    final AimScreen screen;
    final com.badlogic.gdx.f.a.e group;

    ResetOnTapListener(AimScreen screen, com.badlogic.gdx.f.a.e group) {
        super();
        this.screen = screen;
        this.group = group;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event) {
        // Lets the waiting tutorial sequence go on to its fade out.
        group.a(new ContinueEvent());
    }
}

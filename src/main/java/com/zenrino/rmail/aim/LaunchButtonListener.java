package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.DistanceTable;

final class LaunchButtonListener extends com.badlogic.gdx.f.a.h {
    final AimScreen screen;
    final com.badlogic.gdx.f.a.b.a launchButton;
    final DistanceTable distanceTable;

    LaunchButtonListener(AimScreen screen, com.badlogic.gdx.f.a.b.a launchButton, DistanceTable distanceTable) {
        super();
        this.screen = screen;
        this.launchButton = launchButton;
        this.distanceTable = distanceTable;
    }

    @Override
    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        // Launches using the real distance between origin and destination, so easy mode needs no
        // aiming.
        launchButton.a(new LaunchAction(screen,
                DistanceTable.distanceBetween(screen.progress.origin, screen.progress.city.location)));
        // Removes itself, so a second tap cannot launch twice.
        launchButton.b(this);
        return true;
    }
}

package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.DistanceTable;

final class LaunchButtonListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final AimScreen screen;
    final com.badlogic.gdx.scenes.scene2d.ui.Button launchButton;
    final DistanceTable distanceTable;

    LaunchButtonListener(AimScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Button launchButton, DistanceTable distanceTable) {
        super();
        this.screen = screen;
        this.launchButton = launchButton;
        this.distanceTable = distanceTable;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Launches using the real distance between origin and destination, so easy mode needs no
        // aiming.
        launchButton.addAction(new LaunchAction(screen,
                DistanceTable.distanceBetween(screen.progress.origin, screen.progress.city.location)));
        // Removes itself, so a second tap cannot launch twice.
        launchButton.removeListener(this);
        return true;
    }
}

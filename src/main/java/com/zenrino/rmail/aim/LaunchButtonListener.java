/*
 * Easy-mode launch handler: the first touch on the launch button queues a LaunchAction on that
 * button, given the DistanceTable distance between the player's origin and the destination city's
 * location.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.DistanceTable;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

final class LaunchButtonListener extends InputListener {
    final AimScreen screen;
    final Button launchButton;
    final DistanceTable distanceTable;

    LaunchButtonListener(AimScreen screen, Button launchButton, DistanceTable distanceTable) {
        super();
        this.screen = screen;
        this.launchButton = launchButton;
        this.distanceTable = distanceTable;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        launchButton.addAction(new LaunchAction(screen,
                DistanceTable.distanceBetween(screen.progress.origin, screen.progress.city.location)));
        // Removing itself means later touches on the button queue no further LaunchAction;
        // returning true claims the touch.
        launchButton.removeListener(this);
        return true;
    }
}

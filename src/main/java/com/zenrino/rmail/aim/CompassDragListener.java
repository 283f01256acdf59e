package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Drags the compass dial along with the launcher's heading each frame, so its N keeps pointing
 * north as the device turns.
 */
final class CompassDragListener extends Action {
    final AimScreen screen;

    CompassDragListener(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean act(float delta) {
        // The heading turns clockwise and rotation counterclockwise, so a heading of 90 (east)
        // turns N a quarter to the left.
        actingActor.rotation = screen.rocketModel.angle;
        // Returning false keeps the action running, so the dial follows the heading on every
        // frame.
        return false;
    }
}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Drags the power gauge needle along with the launcher's power each frame.
 */
final class PowerGaugeDragListener extends Action {
    final AimScreen screen;

    PowerGaugeDragListener(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean act(float delta) {
        // The needle turns about its right end: power 0 points it left, power 1 right, and the
        // starting power of -1/9 rests it 20 degrees below the left.
        actingActor.rotation = -180f * screen.rocketModel.power;
        // Returning false keeps the needle following the power until the action is removed.
        return false;
    }
}

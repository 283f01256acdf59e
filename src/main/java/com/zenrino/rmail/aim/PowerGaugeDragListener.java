package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;

/**
 * Drags the power gauge needle along with the launcher's power each frame.
 */
final class PowerGaugeDragListener extends a_2 {
    final AimScreen screen;

    PowerGaugeDragListener(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        // The needle turns about its right end: power 0 points it left, power 1 right, and the
        // starting power of -1/9 rests it 20 degrees below the left.
        a_3.n = -180f * screen.rocketModel.power;
        return false;
    }
}

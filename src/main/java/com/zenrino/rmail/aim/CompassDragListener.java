package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;

/**
 * Drags the compass dial along with the launcher's heading each frame, so its N keeps pointing
 * north as the device turns.
 */
final class CompassDragListener extends a_2 {
    final AimScreen screen;

    CompassDragListener(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        // The heading turns clockwise and rotation counterclockwise, so a heading of 90 (east)
        // turns N a quarter to the left.
        a_3.n = screen.rocketModel.angle;
        return false;
    }
}

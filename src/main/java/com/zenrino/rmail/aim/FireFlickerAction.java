package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.MathUtils;

/**
 * Flickers the launch fire, taller with more power; no fire shows while power is 0 or below.
 */
final class FireFlickerAction extends Action {
    final AimScreen screen;

    FireFlickerAction(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean act(float delta) {
        float power = Math.max(0f, screen.rocketModel.power);
        // Power below 0 is clamped first, so the scale never goes negative. Example: power 0.5
        // flickers between 0.4 and 0.6.
        actingActor.scaleY = power * (0.8f + 0.4f * MathUtils.random());
        // Never finishes; the fire burns until the screen is left.
        return false;
    }
}

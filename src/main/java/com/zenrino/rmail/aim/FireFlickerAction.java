package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.z;

/**
 * Flickers the launch fire, taller with more power; no fire shows while power is 0 or below.
 */
final class FireFlickerAction extends a_2 {
    final AimScreen screen;

    FireFlickerAction(AimScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        float power = Math.max(0f, screen.rocketModel.power);
        a_3.m_2 = power * (0.8f + 0.4f * z.a());
        // Never finishes; the fire burns until the screen is left.
        return false;
    }
}

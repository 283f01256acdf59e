package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.a_2;

public final class AutoRotateAction extends a_2 {
    private final float speed;

    public AutoRotateAction(float degreesPerSecond) {
        speed = degreesPerSecond;
    }

    @Override
    public final boolean a(float delta) {
        // Finishes immediately when not on an EarthScene; otherwise it never finishes and spins
        // until removed.
        if (!(a_3 instanceof EarthScene)) return true;
        final EarthScene scene = (EarthScene) a_3;
        // Unclamped so pitch can grow past 360 without limit.
        scene.setRotation(scene.yaw, scene.pitch + speed * delta, false);
        return false;
    }
}

/*
 * Spins the globe continuously: each frame adds speed × delta degrees to the scene's pitch without
 * clamping, never finishing; on any other actor it ends at once.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Action;

public final class AutoRotateAction extends Action {
    private final float speed;

    public AutoRotateAction(float degreesPerSecond) {
        speed = degreesPerSecond;
    }

    @Override
    public final boolean act(float delta) {
        if (!(actingActor instanceof EarthScene)) return true;
        final EarthScene scene = (EarthScene) actingActor;
        scene.setRotation(scene.yaw, scene.pitch + speed * delta, false);
        return false;
    }
}

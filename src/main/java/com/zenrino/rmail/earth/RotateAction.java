/*
 * Turns the globe from one geographic point to another over the action's duration: latitude
 * becomes yaw, clamped to -60..60 before interpolating, and longitude becomes pitch, interpolated
 * the shorter way around.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.math.MathUtils;
import com.zenrino.rmail.game.GeoPoint;
import com.badlogic.gdx.math.Interpolation;

public final class RotateAction extends TemporalAction {
    private final GeoPoint fromPos;
    private final GeoPoint toPos;

    public RotateAction(GeoPoint fromPos, GeoPoint toPos, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.fromPos = fromPos;
        this.toPos = toPos;
    }

    private static float clampYaw(float v) {
        return MathUtils.clamp(v, -60.0F, 60.0F);
    }

    private static float normalizeAngle(float a) {
        // Java's % keeps the sign, so adding 360 and taking % again maps e.g. -30 to 330.
        return (a % 360 + 360) % 360;
    }

    @Override
    protected final void update(float percent) {
        if (actingActor instanceof EarthScene) {
            final EarthScene earth = (EarthScene) actingActor;
            float newYaw = MathUtils.lerp(clampYaw(fromPos.latitude), clampYaw(toPos.latitude), percent);

            float a = fromPos.longitude;
            float b = toPos.longitude;
            a = normalizeAngle(a);
            b = normalizeAngle(b);
            // take the shorter way around
            final float d = b - a;
            // E.g. 350 to 10: d is -340, so b becomes 370 and pitch passes through 360 rather than
            // back through 180.
            if (d < -180) b += 360;
            else if (d > 180) a += 360;
            float newPitch = MathUtils.lerp(a, b, percent);
            earth.setRotation(newYaw, newPitch, true);
        }
    }
}

/*
 * Phase advances with elapsed seconds and wraps into 0..2; EarthScene feeds it and the circle
 * fields to the earth shader.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector3;

public final class PhaseActor extends Actor {
    public float circleAngle;
    float phase;
    public Vector3 circleCenter = new Vector3();

    @Override
    public final void act(float dt) {
        phase = (phase + dt) % 2;
    }
}

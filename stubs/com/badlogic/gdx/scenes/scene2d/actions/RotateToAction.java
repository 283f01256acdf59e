package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

// Stand-in for the engine's RotateToAction: turns the actor to rotation end (degrees).
public class RotateToAction extends TemporalAction {
    public float end;
    private float start;

    public RotateToAction() {
    }

    public RotateToAction(float rotation, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        end = rotation;
    }

    @Override
    protected void begin() {
        start = actingActor.rotation;
    }

    @Override
    protected void update(float percent) {
        if (actingActor != null) actingActor.rotation = start + (end - start) * percent;
    }
}

package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

// Stand-in for the engine's ScaleToAction: eases the actor's scale to the given values.
public class ScaleToAction extends TemporalAction {
    private final float endX, endY;
    private float startX, startY;

    public ScaleToAction(float x, float y, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = actingActor.scaleX;
        startY = actingActor.scaleY;
    }

    @Override
    protected void update(float percent) {
        if (actingActor != null) actingActor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}

package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

// Stand-in for the engine's MoveToAction: moves the actor from where it is to a point.
public class MoveToAction extends TemporalAction {
    private final float endX, endY;
    private float startX, startY;

    public MoveToAction(float x, float y, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = actingActor.x;
        startY = actingActor.y;
    }

    @Override
    protected void update(float percent) {
        if (actingActor != null) actingActor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}

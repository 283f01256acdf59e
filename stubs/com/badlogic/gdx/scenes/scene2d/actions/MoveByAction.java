package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

// Stand-in for the engine's MoveByAction: moves the actor by an amount over the duration.
public class MoveByAction extends TemporalAction {
    private final float amountX, amountY;
    private float last;

    public MoveByAction(float amountX, float amountY, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void begin() {
        last = 0;
    }

    @Override
    protected void update(float percent) {
        if (actingActor != null) actingActor.moveBy(amountX * (percent - last), amountY * (percent - last));
        last = percent;
    }
}

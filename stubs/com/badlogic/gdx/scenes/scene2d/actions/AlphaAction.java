package com.badlogic.gdx.scenes.scene2d.actions;

// Stand-in for the engine's AlphaAction: eases the actor's colour alpha to end.
public class AlphaAction extends TemporalAction {
    /** Target alpha. */
    public float end;
    private float start;

    @Override
    protected void begin() {
        start = actingActor.color.a;
    }

    @Override
    protected void update(float percent) {
        if (actingActor != null) actingActor.color.a = start + (end - start) * percent;
    }
}

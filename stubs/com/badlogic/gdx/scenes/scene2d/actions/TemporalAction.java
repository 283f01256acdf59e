package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;

// Stand-in for the engine's TemporalAction: runs over a duration (field duration) and hands the
// eased progress to update(percent).
public abstract class TemporalAction extends Action {
    /** Duration in seconds. */
    public float duration;
    /** Interpolation, or null for linear. */
    public Interpolation interpolation;
    private float time;
    private boolean began, complete;

    public TemporalAction() {
    }

    public TemporalAction(float duration, Interpolation interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
    }

    /**
     * This stub has no reverse flag or finish(), unlike libGDX's TemporalAction.
     */
    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1f : time / duration;
        if (interpolation != null) percent = interpolation.apply(percent);
        update(percent);
        if (complete) end();
        return complete;
    }

    /** Called before the first update, e.g. to read start values from the actor. */
    protected void begin() {
    }

    protected void end() {
    }

    /** Applies the progress, 0 at start to 1 at the end (eased). */
    protected abstract void update(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's TemporalAction: runs over a duration (field e) and hands the eased
// progress to b(percent).
public abstract class t extends a_2 {
    /** Duration in seconds. */
    public float e;
    /** Interpolation, or null for linear. */
    public com.badlogic.gdx.math.b f;
    private float time;
    private boolean began, complete;

    public t() {
    }

    public t(float duration, com.badlogic.gdx.math.b interpolation) {
        e = duration;
        f = interpolation;
    }

    @Override
    public boolean a(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= e;
        float percent = complete ? 1f : time / e;
        if (f != null) percent = f.a(percent);
        b(percent);
        if (complete) end();
        return complete;
    }

    /** Called before the first update, e.g. to read start values from the actor. */
    protected void begin() {
    }

    protected void end() {
    }

    /** Applies the progress, 0 at start to 1 at the end (eased). */
    protected abstract void b(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}

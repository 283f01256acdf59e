package com.badlogic.gdx.f.a.a;

// Stand-in for the engine's AlphaAction: eases the actor's colour alpha to c.
public class c extends t {
    /** Target alpha. */
    public float c;
    private float start;

    @Override
    protected void begin() {
        start = a_3.o_2.x;
    }

    @Override
    protected void b(float percent) {
        if (a_3 != null) a_3.o_2.x = start + (c - start) * percent;
    }
}

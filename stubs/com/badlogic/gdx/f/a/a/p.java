package com.badlogic.gdx.f.a.a;

// Stand-in for the engine's RotateToAction: turns the actor to rotation c (degrees).
public class p extends t {
    public float c;
    private float start;

    public p() {
    }

    public p(float rotation, float duration, com.badlogic.gdx.math.b interpolation) {
        super(duration, interpolation);
        c = rotation;
    }

    @Override
    protected void begin() {
        start = a_3.n;
    }

    @Override
    protected void b(float percent) {
        if (a_3 != null) a_3.n = start + (c - start) * percent;
    }
}

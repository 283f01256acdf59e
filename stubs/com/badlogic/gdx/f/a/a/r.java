package com.badlogic.gdx.f.a.a;

// Stand-in for the engine's ScaleToAction: eases the actor's scale to the given values.
public class r extends t {
    private final float endX, endY;
    private float startX, startY;

    public r(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = a_3.l_2;
        startY = a_3.m_2;
    }

    @Override
    protected void b(float percent) {
        if (a_3 != null) a_3.f(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}

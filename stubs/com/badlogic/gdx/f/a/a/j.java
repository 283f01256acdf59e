package com.badlogic.gdx.f.a.a;

// Stand-in for the engine's MoveToAction: moves the actor from where it is to a point.
public class j extends t {
    private final float endX, endY;
    private float startX, startY;

    public j(float x, float y, float duration, com.badlogic.gdx.math.b interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = a_3.f_3;
        startY = a_3.g_3;
    }

    @Override
    protected void b(float percent) {
        if (a_3 != null) a_3.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}

package com.badlogic.gdx.f.a.a;

// Stand-in for the engine's MoveByAction: moves the actor by an amount over the duration.
public class i extends t {
    private final float amountX, amountY;
    private float last;

    public i(float amountX, float amountY, float duration, com.badlogic.gdx.math.b interpolation) {
        super(duration, interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void begin() {
        last = 0;
    }

    @Override
    protected void b(float percent) {
        if (a_3 != null) a_3.c(amountX * (percent - last), amountY * (percent - last));
        last = percent;
    }
}

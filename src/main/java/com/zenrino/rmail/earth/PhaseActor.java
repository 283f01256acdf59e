package com.zenrino.rmail.earth;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.ai;

public final class PhaseActor extends b_2 {
    public float speed;
    float phase;
    public ai offset = new ai();

    @Override
    public final void a(float dt) {
        // Phase wraps into [0, 2) for non-negative dt; EarthScene reads the first unit as the
        // sweep and the second as the fade-out.
        phase = (phase + dt) % 2;
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's DelayAction: finishes after the given seconds.
public class e extends a_2 {
    private float duration, time;

    public e(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean a(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
        }
        return true;
    }

    @Override
    public void restart() {
        time = 0;
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

// Stand-in for the engine's AddAction: adds action d to actor c (or to its own actor when c is null).
public class b extends a_2 {
    public b_2 c;
    public a_2 d;
    private boolean done;

    @Override
    public boolean a(float delta) {
        if (!done) {
            done = true;
            b_2 target = c != null ? c : a_3;
            if (target != null && d != null) target.a(d);
        }
        return true;
    }

    @Override
    public void restart() {
        done = false;
    }
}

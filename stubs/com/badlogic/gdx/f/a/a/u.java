package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's VisibleAction: shows or hides the actor.
public class u extends a_2 {
    private final boolean visible;

    public u(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean a(float delta) {
        if (a_3 != null) a_3.d = visible;
        return true;
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

// Stand-in for the engine's RemoveActorAction: takes its actor off its parent, once.
public class m extends a_2 {
    private boolean done;

    @Override
    public boolean a(float delta) {
        if (!done) {
            done = true;
            if (a_3 != null) a_3.a();
        }
        return true;
    }

    @Override
    public void restart() {
        done = false;
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c_2;

// Stand-in for the engine's EventAction: finishes once an event of the given class reaches its
// actor (fired on it or bubbling through it) after the action has started running.
public class d extends a_2 {
    private final Class type;
    private boolean active, received;
    private final com.badlogic.gdx.f.a.d listener = new com.badlogic.gdx.f.a.d() {
        @Override
        public boolean a(c_2 event) {
            if (!active || !type.isInstance(event)) return false;
            received = true;
            return true;
        }
    };

    public d(Class type) {
        this.type = type;
    }

    @Override
    public void a(b_2 actor) {
        if (a_3 != null) a_3.b(listener);
        super.a(actor);
        if (actor != null) actor.a(listener);
    }

    @Override
    public boolean a(float delta) {
        active = true;
        return received;
    }

    @Override
    public void restart() {
        active = false;
        received = false;
    }
}

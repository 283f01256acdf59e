package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

// Stand-in for the engine's RepeatAction: runs its action c times (-1: for ever).
public class n extends a_2 {
    /** Repeat count; -1 repeats for ever. */
    public int c;
    private a_2 action;
    private int executed;

    public void a(a_2 action) {
        this.action = action;
        if (a_3 != null) action.a(a_3);
    }

    @Override
    public void a(b_2 actor) {
        if (action != null) action.a(actor);
        super.a(actor);
    }

    @Override
    public boolean a(float delta) {
        if (action == null || executed == c) return true;
        if (action.a(delta)) {
            if (a_3 == null) return true;
            if (c > 0) executed++;
            if (executed == c) return true;
            action.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        executed = 0;
        if (action != null) action.restart();
    }
}

package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

// Stand-in for the engine's SequenceAction: runs its actions one after another.
public class s extends a_2 {
    /** The actions, in order. */
    public final com.badlogic.gdx.utils.a_2 c = new com.badlogic.gdx.utils.a_2();
    private int index;

    public s() {
    }

    public s(a_2... actions) {
        for (a_2 action : actions) a(action);
    }

    public void a(a_2 action) {
        c.a(action);
        if (a_3 != null) action.a(a_3);
    }

    @Override
    public void a(b_2 actor) {
        for (int i = 0; i < c.b; i++) ((a_2) c.a(i)).a(actor);
        super.a(actor);
    }

    @Override
    public boolean a(float delta) {
        if (index >= c.b) return true;
        if (((a_2) c.a(index)).a(delta)) {
            // The actor may have been removed (or this action cleared) meanwhile.
            if (a_3 == null) return true;
            index++;
            if (index >= c.b) return true;
        }
        return false;
    }

    @Override
    public void restart() {
        index = 0;
        for (int i = 0; i < c.b; i++) ((a_2) c.a(i)).restart();
    }
}

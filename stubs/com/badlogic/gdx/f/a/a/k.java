package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import java.util.ArrayList;

// Stand-in for the engine's ParallelAction: runs its actions together until all are done.
public class k extends a_2 {
    private final ArrayList<a_2> actions = new ArrayList<>();
    private boolean complete;

    public k(a_2... list) {
        for (a_2 action : list) {
            actions.add(action);
        }
    }

    @Override
    public void a(b_2 actor) {
        for (a_2 action : actions) action.a(actor);
        super.a(actor);
    }

    @Override
    public boolean a(float delta) {
        if (complete) return true;
        complete = true;
        for (a_2 action : actions.toArray(new a_2[0])) {
            if (!action.a(delta)) complete = false;
            if (a_3 == null) return true;
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (a_2 action : actions) action.restart();
    }
}

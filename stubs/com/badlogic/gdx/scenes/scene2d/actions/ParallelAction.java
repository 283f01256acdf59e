package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;

// Stand-in for the engine's ParallelAction: runs its actions together until all are done.
public class ParallelAction extends Action {
    private final ArrayList<Action> actions = new ArrayList<>();
    private boolean complete;

    public ParallelAction(Action... list) {
        for (Action action : list) {
            actions.add(action);
        }
    }

    @Override
    public void setActor(Actor actor) {
        for (Action action : actions) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        for (Action action : actions.toArray(new Action[0])) {
            // Unlike libGDX, which skips a child action that has no actor, every child acts here.
            if (!action.act(delta)) complete = false;
            if (actingActor == null) return true;
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (Action action : actions) action.restart();
    }
}

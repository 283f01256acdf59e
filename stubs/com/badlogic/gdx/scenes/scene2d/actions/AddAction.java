package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Stand-in for the engine's AddAction: adds action to actor target (or to its own actor when target
// is null).
public class AddAction extends Action {
    public Actor target;
    public Action action;
    private boolean done;

    @Override
    public boolean act(float delta) {
        if (!done) {
            done = true;
            Actor target = this.target != null ? this.target : actingActor;
            if (target != null && action != null) target.addAction(action);
        }
        return true;
    }

    @Override
    public void restart() {
        done = false;
    }
}

package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

// Stand-in for the engine's RemoveActorAction: takes its actor off its parent, once.
public class RemoveActorAction extends Action {
    private boolean done;

    @Override
    public boolean act(float delta) {
        if (!done) {
            done = true;
            if (actingActor != null) actingActor.remove();
        }
        return true;
    }

    @Override
    public void restart() {
        done = false;
    }
}

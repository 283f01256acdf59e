package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Stand-in for the engine's RepeatAction: runs its action repeatCount times (-1: for ever).
public class RepeatAction extends Action {
    /** Repeat count; -1 repeats for ever. */
    public int repeatCount;
    private Action action;
    private int executed;

    public void setAction(Action action) {
        this.action = action;
        if (actingActor != null) action.setActor(actingActor);
    }

    @Override
    public void setActor(Actor actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    /**
     * This stub has no finish() to stop the loop early, unlike libGDX's RepeatAction.
     */
    @Override
    public boolean act(float delta) {
        if (action == null || executed == repeatCount) return true;
        if (action.act(delta)) {
            if (actingActor == null) return true;
            if (repeatCount > 0) executed++;
            if (executed == repeatCount) return true;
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

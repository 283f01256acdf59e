package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

// Stand-in for the engine's VisibleAction: shows or hides the actor.
public class VisibleAction extends Action {
    private final boolean visible;

    public VisibleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean act(float delta) {
        if (actingActor != null) actingActor.visible = visible;
        return true;
    }
}

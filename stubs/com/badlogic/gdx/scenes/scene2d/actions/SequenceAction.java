package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

// Stand-in for the engine's SequenceAction: runs its actions one after another.
public class SequenceAction extends Action {
    /** The actions, in order. */
    public final Array actions = new Array();
    private int index;

    public SequenceAction() {
    }

    public SequenceAction(Action... actions) {
        for (Action action : actions) addAction(action);
    }

    public void addAction(Action action) {
        actions.add(action);
        if (actingActor != null) action.setActor(actingActor);
    }

    @Override
    public void setActor(Actor actor) {
        for (int i = 0; i < actions.size; i++) ((Action) actions.get(i)).setActor(actor);
        super.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size) return true;
        if (((Action) actions.get(index)).act(delta)) {
            // The actor may have been removed (or this action cleared) meanwhile.
            if (actingActor == null) return true;
            index++;
            if (index >= actions.size) return true;
        }
        return false;
    }

    @Override
    public void restart() {
        index = 0;
        for (int i = 0; i < actions.size; i++) ((Action) actions.get(i)).restart();
    }
}

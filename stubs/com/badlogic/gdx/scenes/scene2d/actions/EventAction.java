package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

// Stand-in for the engine's EventAction: finishes once an event of the given class reaches its
// actor (fired on it or bubbling through it) after the action has started running.
public class EventAction extends Action {
    private final Class type;
    private boolean active, received;
    private final EventListener listener = new EventListener() {
        @Override
        public boolean handle(Event event) {
            // In this stub any event of the type finishes the action, unlike libGDX, which asks
            // its abstract handle(event).
            if (!active || !type.isInstance(event)) return false;
            received = true;
            return true;
        }
    };

    public EventAction(Class type) {
        this.type = type;
    }

    @Override
    public void setActor(Actor actor) {
        if (actingActor != null) actingActor.removeListener(listener);
        super.setActor(actor);
        if (actor != null) actor.addListener(listener);
    }

    @Override
    public boolean act(float delta) {
        active = true;
        return received;
    }

    @Override
    public void restart() {
        active = false;
        received = false;
    }
}

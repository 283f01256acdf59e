package com.badlogic.gdx.scenes.scene2d;

// Stand-in for the engine's EventListener: returns true when it handled the event.
public interface EventListener {
    boolean handle(Event event);
}

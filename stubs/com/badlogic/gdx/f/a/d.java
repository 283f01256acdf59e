package com.badlogic.gdx.f.a;

// Stand-in for the engine's EventListener: returns true when it handled the event.
public interface d {
    boolean a(c_2 event);
}

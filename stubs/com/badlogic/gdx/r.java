package com.badlogic.gdx;

// Stand-in for the engine's Net service: opens a URI.
public interface r {
    boolean a(String uri);
}

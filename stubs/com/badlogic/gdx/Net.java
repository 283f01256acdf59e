package com.badlogic.gdx;

// Stand-in for the engine's Net service: opens a URI.
public interface Net {
    boolean openURI(String uri);
}

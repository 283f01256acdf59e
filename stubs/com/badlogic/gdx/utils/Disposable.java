package com.badlogic.gdx.utils;

// Stand-in for the engine's Disposable.
public interface Disposable {
    void dispose();
}

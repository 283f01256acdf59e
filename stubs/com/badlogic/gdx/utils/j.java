package com.badlogic.gdx.utils;

// Stand-in for the engine's runtime exception.
public class j extends RuntimeException {
    public j(String message) {
        super(message);
    }

    public j(String message, Throwable cause) {
        super(message, cause);
    }
}

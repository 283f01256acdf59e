package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Audio service: sounds and music load their files, output is silent.
public class d {
    /** New sound. */
    public com.badlogic.gdx.b.c a(FileHandle file) {
        return new com.badlogic.gdx.b.c(file);
    }

    /** New music. */
    public com.badlogic.gdx.b.a b(FileHandle file) {
        return new com.badlogic.gdx.b.a(file);
    }
}

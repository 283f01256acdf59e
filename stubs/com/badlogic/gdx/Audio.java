package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Audio service: sounds and music load their files, output is silent.
public class Audio {
    /** New sound. */
    public com.badlogic.gdx.audio.Sound newSound(FileHandle file) {
        return new com.badlogic.gdx.audio.Sound(file);
    }

    /** New music. */
    public com.badlogic.gdx.audio.Music newMusic(FileHandle file) {
        return new com.badlogic.gdx.audio.Music(file);
    }
}

package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

// Stand-in for the engine's Audio service: sounds and music load their files, output is silent.
public class Audio {
    /** New sound. */
    public Sound newSound(FileHandle file) {
        return new Sound(file);
    }

    /** New music. */
    public Music newMusic(FileHandle file) {
        return new Music(file);
    }
}

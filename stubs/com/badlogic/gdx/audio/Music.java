package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Music: loads its file, plays silently and keeps its state.
public class Music {
    public final FileHandle file;
    public final byte[] data;
    public boolean playing;
    public boolean looping;
    public float volume = 1;
    public boolean disposed;

    public Music(FileHandle file) {
        this.file = file;
        this.data = file.readBytes();
    }

    /** play */
    public void play() {
        playing = true;
    }

    /** setVolume */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** dispose */
    public void dispose() {
        playing = false;
        disposed = true;
    }

    /** stop */
    public void stop() {
        playing = false;
    }

    /** loop */
    public void setLooping() {
        // This only turns looping on; libGDX's setLooping takes a boolean.
        looping = true;
    }
}

package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import java.util.HashSet;

// Stand-in for the engine's Sound: loads its file, plays silently and keeps its state.
public class Sound {
    public final FileHandle file;
    public final byte[] data;
    long nextId;
    public long lastId = -1;
    public float volume;
    /** Instances started and not stopped. */
    public final HashSet<Long> playing = new HashSet<>();
    public boolean paused;
    public boolean disposed;

    public Sound(FileHandle file) {
        this.file = file;
        this.data = file.readBytes();
    }

    /** play at the given volume; returns the instance id */
    public long play(float volume) {
        this.volume = volume;
        lastId = nextId++;
        playing.add(lastId);
        return lastId;
    }

    /** stop all instances */
    public void stop() {
        playing.clear();
    }

    /** stop one instance */
    public void stop(long soundId) {
        playing.remove(soundId);
    }

    /** dispose */
    public void dispose() {
        playing.clear();
        disposed = true;
    }

    /** pause */
    public void pause() {
        paused = true;
    }

    /** resume */
    public void resume() {
        paused = false;
    }
}

package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Sound: loads its file, plays silently and keeps its state.
public class c {
    public final FileHandle file;
    public final byte[] data;
    long nextId;
    public long lastId = -1;
    public float volume;
    /** Instances started and not stopped. */
    public final java.util.HashSet<Long> playing = new java.util.HashSet<>();
    public boolean paused;
    public boolean disposed;

    public c(FileHandle file) {
        this.file = file;
        this.data = file.readBytes();
    }

    /** play at the given volume; returns the instance id */
    public long a(float volume) {
        this.volume = volume;
        lastId = nextId++;
        playing.add(lastId);
        return lastId;
    }

    /** stop all instances */
    public void a() {
        playing.clear();
    }

    /** stop one instance */
    public void a(long soundId) {
        playing.remove(soundId);
    }

    /** dispose */
    public void b() {
        playing.clear();
        disposed = true;
    }

    /** pause */
    public void c() {
        paused = true;
    }

    /** resume */
    public void d() {
        paused = false;
    }
}

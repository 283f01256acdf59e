package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

// Stand-in for the engine's Music: loads its file, plays silently and keeps its state.
public class a {
    public final FileHandle file;
    public final byte[] data;
    public boolean playing;
    public boolean looping;
    public float volume = 1;
    public boolean disposed;

    public a(FileHandle file) {
        this.file = file;
        this.data = file.readBytes();
    }

    /** play */
    public void a() {
        playing = true;
    }

    /** setVolume */
    public void a(float volume) {
        this.volume = volume;
    }

    /** dispose */
    public void b() {
        playing = false;
        disposed = true;
    }

    /** stop */
    public void c() {
        playing = false;
    }

    /** loop */
    public void d() {
        looping = true;
    }
}

package com.zenrino.rmail.sound;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.ab;
import com.badlogic.gdx.utils.g;

/**
 * Single shared sound registry. Volume is all-or-nothing: 1 when sound is enabled and 0 when it is
 * not.
 */
public final class SoundManager extends b_2 implements g {

    private static SoundManager instance;

    public final ab sounds = new ab((byte) 0);
    boolean enabled = true;

    public com.badlogic.gdx.b.a listener;

    private SoundManager() {
        // This action keeps `enabled` in step with the stored sound setting for as long as this
        // manager is on a stage.
        a(new VolumeUpdateAction(this));
    }

    public static SoundManager getInstance() {
        if (instance == null)
            instance = new SoundManager();
        return instance;
    }

    /**
     * Plays at the current volume, so while sound is off the sound still starts, at volume 0.
     */
    public final long play(String name) {
        return getSound(name).a(getVolume());
    }

    public final void loadSounds(String... ids) {
        for (int i = 0; i < ids.length; i++) {
            String name = ids[i];
            sounds.a(name, h.c.a(h.e.b(name + ".ogg")));
        }
    }

    /**
     * Throws instead of returning null, so a name that was never passed to loadSounds fails
     * immediately.
     */
    public final c getSound(String name) {
        c sound = (c) sounds.a(name);
        if (sound == null)
            throw new RuntimeException("sound " + name + " not loaded");
        return sound;
    }

    @Override
    public final void dispose() {
        for (c sound : (Iterable<c>) sounds.c()) {
            sound.b();
        }

        if (listener != null) {
            listener.c();
            listener.b();
        }
    }

    public final float getVolume() {
        return enabled ? 1 : 0;
    }
}

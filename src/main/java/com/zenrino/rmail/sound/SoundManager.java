/*
 * Lazily created singleton actor that loads sounds by name from internal .ogg files and plays them
 * either at full volume or silently. A VolumeUpdateAction keeps its enabled flag in step with the
 * saved sound setting. That action runs only while this actor is being acted.
 */
package com.zenrino.rmail.sound;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.audio.Music;

public final class SoundManager extends Actor implements Disposable {

    private static SoundManager instance;

    public final ObjectMap sounds = new ObjectMap((byte) 0);
    /**
     * Package-private so that VolumeUpdateAction can write it.
     */
    boolean enabled = true;

    public Music music;

    private SoundManager() {
        addAction(new VolumeUpdateAction(this));
    }

    public static SoundManager getInstance() {
        if (instance == null)
            instance = new SoundManager();
        return instance;
    }

    public final long play(String name) {
        // Unknown names throw from getSound. With sound off, the sound still plays, at volume 0.
        return getSound(name).play(getVolume());
    }

    public final void loadSounds(String... ids) {
        for (int i = 0; i < ids.length; i++) {
            String name = ids[i];
            // For example, the id "click" loads the internal file click.ogg.
            sounds.put(name, Gdx.audio.newSound(Gdx.files.internal(name + ".ogg")));
        }
    }

    public final Sound getSound(String name) {
        Sound sound = (Sound) sounds.get(name);
        if (sound == null)
            throw new RuntimeException("sound " + name + " not loaded");
        return sound;
    }

    @Override
    public final void dispose() {
        for (Sound sound : (Iterable<Sound>) sounds.values()) {
            sound.dispose();
        }

        if (music != null) {
            music.stop();
            music.dispose();
        }
    }

    public final float getVolume() {
        return enabled ? 1 : 0;
    }
}

package com.zenrino.rmail.sound;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Highscores;

/**
 * Per-frame action that copies the stored sound setting into the SoundManager.
 */
final class VolumeUpdateAction extends Action {

    final SoundManager soundManager;

    VolumeUpdateAction(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    // Runs every frame (never finishes) to follow the sound setting.
    @Override
    public final boolean act(float delta) {
        boolean soundEnabled = Highscores.isSoundEnabled();
        // The music volume is updated only when the setting actually changes, not every frame.
        if (soundManager.enabled != soundEnabled) {
            soundManager.enabled = soundEnabled;
            if (soundManager.music != null)
                soundManager.music.setVolume(soundManager.getVolume());
        }
        // Returning false means the action is never complete, so it keeps running.
        return false;
    }
}

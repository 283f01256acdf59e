/*
 * Plays the named sound through the SoundManager singleton on its first act and finishes
 * immediately.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.sound.SoundManager;

public final class SoundAction extends Action {

	private final String sound;
	private boolean done = false;

	public SoundAction(String sound) {
		this.sound = sound;
	}

	@Override
	public final boolean act(float delta) {
		// done stops a repeated act from playing the sound twice.
		if (!done) {
			done = true;
			SoundManager.getInstance().play(sound);
		}
		return true;
	}

}

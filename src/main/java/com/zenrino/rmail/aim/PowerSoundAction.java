/*
 * Plays the "power" sound while the owner's rocketModel.power rises and stops it once the value
 * falls, comparing each frame against the previous one.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.sound.SoundManager;

final class PowerSoundAction extends Action {

	final AimScreen owner;
	/**
	 * -1 marks that no power sound is playing.
	 */
	private long soundId = -1;
	/**
	 * Starting at Float.MAX_VALUE means the first frame can never count as a rise.
	 */
	private float lastValue = Float.MAX_VALUE;
	
	PowerSoundAction(AimScreen owner) {
		this.owner = owner;
	}

	PowerSoundAction(AimScreen owner, byte ignored) {
		this(owner);
	}
	
	@Override
	public final boolean act(float delta) {
		float value = owner.rocketModel.power;
		// start power sound
		if (value > lastValue && (soundId == -1)) {
			soundId = SoundManager.getInstance().play("power");
		}
		else if (value < lastValue && soundId != -1) {
			SoundManager.getInstance().getSound("power").stop(soundId);
			soundId = -1;
		}
		lastValue = value;
		return false;
	}

}

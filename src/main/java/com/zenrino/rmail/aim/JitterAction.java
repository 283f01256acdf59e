/*
 * Squashes and shakes an actor every frame around a fixed base position, in proportion to the
 * owner's rocketModel.power.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.MathUtils;

final class JitterAction extends Action {
	
	final AimScreen owner;
	
	private final float baseX;
	private final float baseY;

	JitterAction(AimScreen owner, float baseX, float baseY) {
		this.owner = owner;
		this.baseX = baseX;
		this.baseY = baseY;
	}

	JitterAction(AimScreen owner, float baseX, float baseY, byte ignored) {
		this(owner, baseX, baseY);
	}
	
	@Override
	public final boolean act(float delta) {
		// shaking
		float squish = 1f - 0.1f * owner.rocketModel.power;
		// Power 0 gives a scale of 1 by 1; power 1 gives squish 0.9, so the width scale is 1/0.9 ≈
		// 1.11 and the height scale 0.9.
		actingActor.setScale(1f/squish, squish);

		float jitterAmplitude = 10f * owner.rocketModel.power;
		// MathUtils.random() lies in [0, 1), so each axis moves between 0 and 10 * power units,
		// only up and right of the base.
		actingActor.setPosition(
				this.baseX + jitterAmplitude * MathUtils.random(),
				this.baseY + jitterAmplitude * MathUtils.random());
		
		// Returning false means the action never finishes.
		return false;
	}
}

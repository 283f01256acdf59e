package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.z;

final class JitterAction extends a_2 {
	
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
	public final boolean a(float delta) {
		// shaking
		float squish = 1f - 0.1f * owner.rocketModel.power;
		a_3.f(1f/squish, squish);

		// At power 1 the offset scale reaches 10.
		float jitterAmplitude = 10f * owner.rocketModel.power;
		a_3.a(
				this.baseX + jitterAmplitude * z.a(),
				this.baseY + jitterAmplitude * z.a());
		
		// Never finishes; it runs until it is removed.
		return false;
	}
}

/*
 * Keeps the actor drifting around the position it held on its first act, and never finishes.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.MathUtils;

public final class WobbleAction extends Action {

	private boolean first = true;
	private float baseX;
	private float baseY;
	private float time;
	
	/**
	 * A sine wave with a period of speed seconds, shifted into the range 0 to 1; 6.2831855 is 2π.
	 */
	private float wave(float speed) {
		return MathUtils.sin(6.2831855f * time / speed) * 0.5f + 0.5f;
	}
	
	@Override
	public final boolean act(float delta) {
		if (first) {
			baseX = actingActor.x;
			baseY = actingActor.y;
			first = false;
		}
		
		time += delta;
		// Each difference of two waves lies in [-1, 1], so x stays within 10 units and y within 20
		// units of the base; the x path repeats every 21 s (periods 3 and 7) and the y path every
		// 36 s (periods 4 and 9).
		float x = baseX + 10f * (wave(3f) - wave(7f));
		float y = baseY + 20f * (wave(4f) - wave(9f));
		
		actingActor.setPosition(x, y);
		return false;
	}

}

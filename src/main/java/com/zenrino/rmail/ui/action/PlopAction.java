package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a.s;
import com.badlogic.gdx.f.a.b_2;

public final class PlopAction extends s {

	private final float scale;

	public PlopAction(float scale) {
		this.scale = scale;
	}

	@Override
	public final void a(b_2 actor) {
		super.a(actor);
		// With a null actor no sound or scaling step is added.
		if (actor != null) {
			c.c();
			// The sound is queued before the scaling step.
			a(Actions.playSound("plop"));
			a(com.badlogic.gdx.f.a.a.a.a(
					actor.f_3, scale, 0.4f, com.badlogic.gdx.math.b.I));
		}

	}

}

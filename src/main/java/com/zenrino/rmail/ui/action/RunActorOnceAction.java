package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.c_2;

/**
 * Passes the event to the target actor once.
 */
public final class RunActorOnceAction extends a_2 {

	private final c_2 actor;
	private boolean done = false;

	public RunActorOnceAction(c_2 actor) {
		this.actor = actor;
	}

	@Override
	public final boolean a(float delta) {
		if (!done) {
			// done is set before the call, so a call that throws or re-enters never repeats it.
			done = true;
			a_3.a(actor);
		}
		return true;
	}
}

package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e;

/**
 * Hands the actor to the target, which must be a group, once.
 */
public final class RunStageOnceAction extends a_2 {

	private final b_2 actor;
	private boolean done = false;

	public RunStageOnceAction(b_2 actor) {
		this.actor = actor;
	}

	@Override
	public final boolean a(float delta) {
		// The cast throws if the field is not an e. Because done is set afterwards, a throw means
		// the next call tries again.
		if (!done) {
			((e) a_3).b(actor);
			done = true;
		}
		return true;
	}

}

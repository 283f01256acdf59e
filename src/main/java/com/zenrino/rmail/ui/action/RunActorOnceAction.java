package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Passes the event to the target actor once.
 */
public final class RunActorOnceAction extends Action {

	private final Event actor;
	private boolean done = false;

	public RunActorOnceAction(Event actor) {
		this.actor = actor;
	}

	@Override
	public final boolean act(float delta) {
		if (!done) {
			// done is set before the call, so a call that throws or re-enters never repeats it.
			done = true;
			actingActor.fire(actor);
		}
		return true;
	}
}

/*
 * Finishes on its first act, after firing the stored Event on the acting actor.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Passes the event to the target actor once.
 */
public final class RunActorOnceAction extends Action {

	private final Event event;
	private boolean done = false;

	public RunActorOnceAction(Event event) {
		this.event = event;
	}

	@Override
	public final boolean act(float delta) {
		// done is never reset here, so acting again does not fire the event a second time.
		if (!done) {
			done = true;
			actingActor.fire(event);
		}
		return true;
	}
}

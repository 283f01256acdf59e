package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Hands the actor to the target, which must be a group, once.
 */
public final class RunStageOnceAction extends Action {

	private final Actor actor;
	private boolean done = false;

	public RunStageOnceAction(Actor actor) {
		this.actor = actor;
	}

	@Override
	public final boolean act(float delta) {
		// The cast throws if the field is not a Group. Because done is set afterwards, a throw
		// means the next call tries again.
		if (!done) {
			((Group) actingActor).addActor(actor);
			done = true;
		}
		return true;
	}

}

/*
 * Sequence whose steps are built only when an actor is assigned: it plays "plop", then drops the
 * actor to the stored y over 0.4 s with bounceOut, keeping its x.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Interpolation;

public final class PlopAction extends SequenceAction {

	private final float y;

	public PlopAction(float y) {
		this.y = y;
	}

	@Override
	public final void setActor(Actor actor) {
		super.setActor(actor);
		if (actor != null) {
			// Clearing first stops a second assignment from adding a duplicate pair of steps; x is
			// read from the actor at this moment.
			actions.clear();
			addAction(Actions.playSound("plop"));
			addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(
					actor.x, y, 0.4f, Interpolation.bounceOut));
		}

	}

}

/*
 * Hands the wrapped action to another actor on its first act and finishes at once, without waiting
 * for that action to complete.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class TargetedAction extends Action {
	
	private final Action action;
	private final Actor target;
	private boolean done = false;

	public TargetedAction(Action action, Actor target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final boolean act(float delta) {
		if (!done) {
			// The target must be non-null, or this throws on the first act.
			target.addAction(action);
			done = true;
		}
		return true;
	}
}

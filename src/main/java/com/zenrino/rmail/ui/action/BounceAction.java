/*
 * Sequence that centres the actor's origin, plays "plop", instantly squashes the actor to a 1.5 by
 * 1/1.5 scale, then springs it back to 1 over the given duration with elasticOut.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.math.Interpolation;

public final class BounceAction extends SequenceAction {
	
	public BounceAction(float duration) {
		super(
				new PivotAction(),
				Actions.playSound("plop"),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.5f, 1/1.5f, 0f, null), 
				com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, duration, Interpolation.elasticOut));
	}

}

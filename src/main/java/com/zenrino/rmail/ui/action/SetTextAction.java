/*
 * Finishes at once after writing its text into the acting actor when that actor is a TextLabel;
 * any other actor is left unchanged.
 */
package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zenrino.rmail.ui.widget.TextLabel;

public final class SetTextAction extends Action {

	private final CharSequence text;
	private final Actor target;

	public SetTextAction(CharSequence text) {
		this.text = text;
		this.target = null;
	}
	
	@Override
	public final boolean act(float delta) {
		// The only constructor sets target to null, so this picks the acting actor.
		Actor actor = target != null ? target : actingActor;
		if (actor instanceof TextLabel) {
			((TextLabel) actor).setText(text);
		}
		return true;
	}

}

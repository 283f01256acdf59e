package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.zenrino.rmail.ui.widget.TextLabel;

public final class SetTextAction extends a_2 {

	private final CharSequence text;
	private final b_2 target;

	public SetTextAction(CharSequence text) {
		this.text = text;
		this.target = null;
	}
	
	@Override
	public final boolean a(float delta) {
		// target is always null here, so the actor running the action is the one used.
		b_2 actor = target != null ? target : a_3;
		// Other actor types are left untouched, and the action still finishes.
		if (actor instanceof TextLabel) {
			((TextLabel) actor).a(text);
		}
		return true;
	}

}

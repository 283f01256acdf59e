package com.zenrino.rmail.ui.action;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public final class TargetedAction extends a_2 {
	
	private final a_2 action;
	private final b_2 target;
	private boolean done = false;

	public TargetedAction(a_2 action, b_2 target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final boolean a(float delta) {
		// The action is handed over on the first call only. Later calls do nothing but still
		// report done.
		if (!done) {
			target.a(action);
			done = true;
		}
		return true;
	}
}

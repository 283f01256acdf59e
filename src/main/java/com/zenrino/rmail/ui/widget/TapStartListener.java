package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.h;
import com.zenrino.rmail.sound.SoundManager;

final class TapStartListener extends h {
	final Button owner;

	TapStartListener(final Button owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final boolean a(final f event, final float x, final float y, final int pointer, final int button) {
		SoundManager.getInstance().play("click_start");
		// The sound plays first, and the superclass return value is passed through unchanged.
		return super.a(event, x, y, pointer, button);
	}
}

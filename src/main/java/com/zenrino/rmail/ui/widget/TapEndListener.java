package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;
import com.zenrino.rmail.sound.SoundManager;

final class TapEndListener extends g {
	final Button owner;

	TapEndListener(final Button owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void a(final f event) {
		// Plays the end sound without calling the superclass.
		SoundManager.getInstance().play("click_end");
	}
}

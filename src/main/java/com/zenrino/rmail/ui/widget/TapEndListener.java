/*
 * Plays the "click_end" sound through the SoundManager singleton each time a full click on the
 * attached actor completes.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.zenrino.rmail.sound.SoundManager;

final class TapEndListener extends ClickListener {
	final Button owner;

	TapEndListener(final Button owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void clicked(final InputEvent event) {
		SoundManager.getInstance().play("click_end");
	}
}

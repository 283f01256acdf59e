/*
 * Plays the "click_start" sound on every touch down on the attached actor.
 */
package com.zenrino.rmail.ui.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.zenrino.rmail.sound.SoundManager;

final class TapStartListener extends InputListener {
	final Button owner;

	TapStartListener(final Button owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		SoundManager.getInstance().play("click_start");
		// Returning the base InputListener result, which is false, means this listener does not
		// claim the touch.
		return super.touchDown(event, x, y, pointer, button);
	}
}

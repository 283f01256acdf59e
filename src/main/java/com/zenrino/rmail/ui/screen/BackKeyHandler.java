/*
 * Turns key code 4 or 131 into an onBackPressed call, marks the event stopped and reports it
 * handled; any other key falls through to InputListener's default handling.
 */
package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class BackKeyHandler extends InputListener {

	public abstract void onBackPressed();
	
	@Override
	public final boolean keyDown(InputEvent event, int keycode) {
		// 4 is the back key, 131 the escape key
		if (keycode == 4 || keycode == 131) {
			onBackPressed();
			event.stopped = true;
			return true;
		} else {
			return super.keyDown(event, keycode);
		}
	}

}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.analytics.GameState;

final class SyncMeterAction extends Action {

	private final Launcher launcher;
	private final GameState location;

	public SyncMeterAction(Launcher launcher, GameState location) {
		this.launcher = launcher;
		this.location = location;
	}

	@Override
	public final boolean act(float delta) {
		// The angle is overwritten with the heading on every frame, so any other value set there
		// does not last.
		launcher.angle = location.getHeading();
		return false;
	}
}

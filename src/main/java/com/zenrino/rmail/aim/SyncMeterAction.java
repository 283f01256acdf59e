package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.analytics.GameState;

final class SyncMeterAction extends Action {

	private final Launcher meter;
	private final GameState source;

	public SyncMeterAction(Launcher meter, GameState source) {
		this.meter = meter;
		this.source = source;
	}

	@Override
	public final boolean act(float delta) {
		// The angle is overwritten with progress on every frame, so any other value set there does
		// not last.
		meter.angle = source.getProgress();
		return false;
	}
}

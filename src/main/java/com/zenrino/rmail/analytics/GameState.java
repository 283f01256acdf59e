package com.zenrino.rmail.analytics;

import com.zenrino.rmail.game.GeoPoint;

public interface GameState {
	
	float getProgress();
	
	boolean isActive();

	GeoPoint getRecord();
}

/*
 * Read-only access to a heading, an active flag and a GeoPoint location.
 */
package com.zenrino.rmail.analytics;

import com.zenrino.rmail.game.GeoPoint;

public interface GameState {
	
	float getHeading();
	
	boolean isActive();

	GeoPoint getLocation();
}

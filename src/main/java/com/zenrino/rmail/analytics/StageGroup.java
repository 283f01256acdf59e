/*
 * Event subclass with no fields, so only its class carries meaning.
 */
package com.zenrino.rmail.analytics;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class StageGroup extends Event {
	
}

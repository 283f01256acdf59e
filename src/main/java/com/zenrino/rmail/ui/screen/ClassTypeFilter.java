package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ClassTypeFilter implements EventListener {
	
	private final Class type;

	public ClassTypeFilter(Class type) {
		this.type = type;
	}

	/**
	 * Only called for events that are instances of the given type, so overrides may cast.
	 */
	public abstract boolean matches(Event event);

	@Override
	public final boolean handle(Event event) {
		// A null event fails isInstance, so matches is never called with null.
		return type.isInstance(event) && matches(event);
	}
}

package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ClassTypeFilter implements EventListener {
	
	private final Class type;

	public ClassTypeFilter(Class type) {
		this.type = type;
	}

	/**
	 * Only called for actors that are instances of the given type, so overrides may cast.
	 */
	public abstract boolean matches(Event actor);

	@Override
	public final boolean handle(Event actor) {
		// A null actor fails isInstance, so matches is never called with null.
		return type.isInstance(actor) && matches(actor);
	}
}

package com.zenrino.rmail.ui.screen;

import com.badlogic.gdx.f.a.c_2;
import com.badlogic.gdx.f.a.d;

public abstract class ClassTypeFilter implements d {
	
	private final Class type;

	public ClassTypeFilter(Class type) {
		this.type = type;
	}

	/**
	 * Only called for actors that are instances of the given type, so overrides may cast.
	 */
	public abstract boolean matches(c_2 actor);

	@Override
	public final boolean a(c_2 actor) {
		// A null actor fails isInstance, so matches is never called with null.
		return type.isInstance(actor) && matches(actor);
	}
}

package com.zenrino.rmail.game;

/** Decides whether to keep a given city. */
public interface CityFilter {
	/**
	 * Implementations cast the item to City.
	 */
	boolean accept(Object item);
}

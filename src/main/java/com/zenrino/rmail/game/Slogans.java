/*
 * Rotates through twelve fixed slogans, storing the last index in Highscores so that each call,
 * even across restarts, returns the next one.
 */
package com.zenrino.rmail.game;

public final class Slogans {
	
	private static final String[] SLOGANS = new String[] {
		"Parcel delivery by rocket!",
		"Half the speed of email at twice the price!",
		"If we don't get it there, someone will!",
		"More environmentally friendly than a nuke!",
		"Over 50% success rate!",
		"Through the ozone layer and back again!",
		"We have more boosters!",
		"Drones? What drones?",
		"My God, it's full of stamps!",
		"It's not rocket science!",
		"DON'T PANIC",
		"To boldly ship where no one has shipped before"
	};
	public static String nextSlogan() {
		int last = Highscores.getLastSlogan();
		// The second modulo keeps the index in range even for a negative stored value: a stored 11
		// gives 0, and a stored -5 gives 8.
		last = ((last + 1) % SLOGANS.length + SLOGANS.length) % SLOGANS.length;
		Highscores.setLastSlogan(last);
		return SLOGANS[last];
	}

}

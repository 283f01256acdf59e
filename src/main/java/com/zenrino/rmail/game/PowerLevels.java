package com.zenrino.rmail.game;

/**
 * The payload a round's rocket carries, numbered from 1 to 9 like the aim screen's payload images.
 */
final class PowerLevels {

	private static final int PAYLOADS = 9;

	/**
	 * Round 1 carries payload 1, round 9 payload 9, and round 10 starts over at payload 1.
	 */
	static int forRound(int round) {
		// Round 0 gives 0, which is outside 1 to 9, so rounds start at 1.
		return (round - 1) % PAYLOADS + 1;
	}
}

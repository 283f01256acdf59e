package com.zenrino.rmail.game;

/** A leaderboard entry: the player's name, the number of rounds and the score. */
public final class HighScore implements Comparable {
	public String name;
	public int rounds;
	public int score;

	/**
	 * An empty entry.
	 */
	public HighScore() {
	}

	public HighScore(String name, int rounds, int score) {
		this.name = name;
		this.rounds = rounds;
		this.score = score;
	}

	// Returns -1, 0 or 1 to represent lower, equal or higher score
	public final int compare(HighScore other) {
		if (score < other.score) {
			return -1;
		} else if (score > other.score) {
			return 1;
		} else if (rounds < other.rounds) {
			return -1;
		} else if (rounds > other.rounds) {
			return 1;
		}
		return 0;
	}

	@Override
	public final int compareTo(Object o) {
		return compare((HighScore) o);
	}
}

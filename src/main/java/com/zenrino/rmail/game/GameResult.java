/*
 * Collects the shot of each finished round and adds their scores into one total. Each round must
 * already hold a shot, since its score is read during construction; toScore leaves the player name
 * empty.
 */
package com.zenrino.rmail.game;

import com.badlogic.gdx.utils.Array;

/** Summarizes a finished game: its rounds, their shots and the total score. */
public final class GameResult {
	private final Array<Shot> shots = new Array<Shot>();
	private final int roundCount;
	private final int totalScore;

	public final Round[] rounds;

	public GameResult(Round[] rounds) {
		this.rounds = rounds;

		this.roundCount = rounds.length;

		int totalScore = 0;
		for (Round round : rounds) {
			Shot shot = round.shot;
			this.shots.add(shot);
			totalScore += shot.score();
		}
		this.totalScore = totalScore;
	}

	public final HighScore toScore() {
		return new HighScore("", roundCount, totalScore);
	}
}

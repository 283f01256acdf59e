package com.zenrino.rmail.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;

/**
 * A game of several rounds, all launched from the same origin.
 */
public final class Game {

	public static final int[] LIFE_THRESHOLDS = {80, 90, 100};

	/** The rounds so far, each with its target and shot. */
	public final Array<Round> history = new Array<Round>(Round.class);
	private final CityList cities;
	private final GeoPoint origin;
	/** The number of rounds to go. */
	public int roundsLeft = 5;
	public final Difficulty difficulty;

	public final boolean isEasy() {
		return difficulty == Difficulty.EASY;
	}

	/**
	 * Creates a new game launching from the given origin, with the cities near it left out and the rest sorted by
	 * distance.
	 */
	public Game(Difficulty gameDifficulty, CityList cities, GeoPoint from) {
		// The constructor throws if no city lies at least 800 km from the origin.
		this.difficulty = gameDifficulty;

		CityList nearby = cities.awayFrom(from);
		City[] sorted = new City[nearby.cities.length];
		System.arraycopy(nearby.cities, 0, sorted, 0, sorted.length);
		// Cities are sorted by distance, so index ranges below pick bands of distance.
		Arrays.sort(sorted, new DistanceComparator(from));
		this.cities = new CityList(sorted);

		this.origin = from;

		// Generate the first round
		nextRound();
	}

	public final GameResult summarize() {
		if (!isOver()) {
			throw new IllegalStateException("game is not yet over");
		}
		return new GameResult(history.toArray());
	}

	/**
	 * Generates the next round and adds it to the history.
	 */
	public final void nextRound() {
		final int number = history.size + 1;

		// Round 0 draws from the nearest 10% of cities. After 5 rounds the band is 10% to 40%. The
		// band tops out at 20% to 100%.
		float dangerOffset = Math.min(0.2f, 0.02f * history.size);
		float dangerDistance = Math.min(1.0f, 0.1f + 0.06f * history.size);

		// This cycles through the score thirds, best, then first two thirds, then all, repeating
		// every three rounds.
		float safetyOffset = (history.size % 3) / 3.0f;
		float safetyDistance = ((history.size % 3) + 1) / 3.0f;

		// First, select a range of cities by distance to origin
		int begin = MathUtils.floor(dangerOffset * cities.cities.length);
		int end = MathUtils.floor(dangerDistance * cities.cities.length);

		// Correct range
		if (begin >= cities.cities.length) {
			begin = cities.cities.length - 1;
		}
		if (end <= begin) {
			end = begin + 1;
		}

		// Trim the list
		City[] trimmed = new City[end - begin];
		System.arraycopy(cities.cities, begin, trimmed, 0, end - begin);
		Arrays.sort(trimmed, CityList.BY_SCORE);

		// Then, based on city score only, select target
		begin = MathUtils.floor(trimmed.length * safetyOffset);
		end = MathUtils.floor(trimmed.length * safetyDistance);

		// Correct range
		if (begin >= trimmed.length) {
			begin = trimmed.length - 1;
		}
		if (end <= begin) {
			end = begin + 1;
		}

		City target = null;
		// Pick a random target that is not in the pool yet, or else reset the pool
		boolean foundUnused = false;
		// There are at most 10 tries. If all of them hit used cities, the pool is cleared and the
		// last draw is used anyway.
		for (int tries = 0; tries < 10; ++tries) {
			int index = begin + cities.random.nextInt(end - begin);
			target = trimmed[index];
			if (!cities.pool.contains(target)) {
				foundUnused = true;
				break;
			}
		}
		if (!foundUnused) {
			cities.pool.clear();
		}
		cities.pool.add(target);

		// Accuracy starts at 45 degrees and shrinks with each round
		float distance = GeoPoint.distance(this.origin, target.location);
		// The value is in degrees, 22.5 in round 0 and 11.25 in round 8.
		float maxError = 90f / (1 + 0.125f * history.size) / 2;
		// This is the central angle in radians; 6371 is Earth's radius in km.
		float angle = distance / 6371;

		float error = (float) Math.asin(MathUtils.sinDeg(maxError) * MathUtils.sin(angle));
		float correctedError = error;
		if (angle > 1.57079632679489661923f) {
			// Beyond a quarter of the way around the globe, widen the tolerance further
			correctedError += maxError * 0.01745329251994329576924f * (0.5f * ((angle-1.57079632679489661923f)/1.57079632679489661923f));
		}
		// This converts the angle back to kilometres on the surface.
		correctedError *= 6371;

		// Record the new round
		int payload = PowerLevels.forRound(number);
		Round round = new Round(number, this.origin, target, correctedError, payload);
		this.history.add(round);
	}

	/**
	 * roundsLeft is not changed here; summarize only works once it reaches 0.
	 */
	public final boolean isOver() {
		return this.roundsLeft == 0;
	}

	public final Round lastRound() {
		if (this.history.size == 0) {
			return null;
		}
		return this.history.peek();
	}
}

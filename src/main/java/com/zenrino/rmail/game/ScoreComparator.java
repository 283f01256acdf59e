/*
 * Sorts cities by descending score; equal scores compare as 0, so a stable sort keeps their order.
 */
package com.zenrino.rmail.game;

import java.util.Comparator;

/** Highest scoring cities go first. */
final class ScoreComparator implements Comparator {
	@Override
	public final int compare(Object object1, Object object2) {
		City city1 = (City) object1;
		City city2 = (City) object2;
		return city1.score < city2.score ? 1 : city1.score > city2.score ? -1 : 0;
	}
}

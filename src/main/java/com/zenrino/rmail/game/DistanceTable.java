package com.zenrino.rmail.game;

/**
 * Looks up values in the table of {@link DistanceTableData}.
 */
public final class DistanceTable implements DistanceTableData {
	/** The last value in the table. */
	public static float maxDistance = DISTANCE_TABLE[DISTANCE_TABLE.length - 1];

	/**
	 * Finds where the given value lies in the table, interpolating between neighbouring entries, and returns that
	 * position scaled so that the end of the table maps to 0.00158.
	 *
	 * @param distance The value to look up.
	 * @return The scaled position in the table.
	 */
	public static float lookup(float distance) {
		// Find distance in the table
		int i = 0;
		// This is a linear search for the first pair of neighbours that bracket the value.
		for (; i < DISTANCE_TABLE.length - 1; i++) {
			if (DISTANCE_TABLE[i] <= distance && DISTANCE_TABLE[i + 1] >= distance) {
				break;
			}
		}

		// Stay inside the table when the value was not found
		if (i == DISTANCE_TABLE.length - 1) {
			--i;
		}

		// Interpolate between the two neighbouring entries
		float a = DISTANCE_TABLE[i];
		float b = DISTANCE_TABLE[i + 1];
		// Equal neighbours would divide by zero, so they give position 0.
		float inner = (a == b) ? 0 : (distance - a) / (b - a);

		// The first entry maps to 0 and the last to 0.00158, so adding entries changes the
		// spacing.
		return (i + inner) * 0.00158f / (DISTANCE_TABLE.length - 1);
	}


	public static float distanceBetween(GeoPoint origin, GeoPoint target) {
		return lookup(GeoPoint.distance(origin, target));
	}
}

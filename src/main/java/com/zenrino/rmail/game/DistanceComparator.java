/*
 * Orders cities nearest first by great-circle distance from a fixed origin; Game sorts its city
 * list with it before picking targets.
 */
package com.zenrino.rmail.game;

import java.util.Comparator;

final class DistanceComparator implements Comparator {
	final GeoPoint origin;

	DistanceComparator(GeoPoint origin) {
		this.origin = origin;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		City city1 = (City) object1;
		City city2 = (City) object2;

		float distance1 = GeoPoint.distance(city1.location, origin);
		float distance2 = GeoPoint.distance(city2.location, origin);

		return distance1 < distance2 ? -1 : distance1 > distance2 ? 1 : 0;
	}
}

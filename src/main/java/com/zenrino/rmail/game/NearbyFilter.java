package com.zenrino.rmail.game;

/** Only accepts cities at least 800 km away from the origin. */
final class NearbyFilter implements CityFilter {

	final CityList outer;
	final float radius;
	final GeoPoint origin;

	/**
	 * The radius is in kilometres, the same unit GeoPoint.distance returns.
	 */
	NearbyFilter(CityList outer, GeoPoint origin) {
		this.outer = outer;
		this.origin = origin;
		this.radius = 800;
	}

	@Override
	public final boolean accept(Object item) {
		// Any item that is not a City throws ClassCastException.
		City city = (City) item;
		// A city exactly 800 km away is kept.
		return GeoPoint.distance(city.location, origin) >= radius;
	}
}

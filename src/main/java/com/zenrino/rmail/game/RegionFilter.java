package com.zenrino.rmail.game;

/**
 * The default filter. In a few crowded regions, only cities above a score threshold are kept; everywhere else, all
 * cities are kept.
 */
final class RegionFilter implements CityFilter {
	@Override
	public final boolean accept(Object item) {
		City city = (City) item;
		float longitude = city.location.longitude;
		float latitude = city.location.latitude;

		// The order matters: the UK box overlaps the Western Europe box and is checked first, so
		// it gets the stricter threshold. Bounds are inclusive degrees.
		if (longitude >= -5.2f  && longitude <= 1.9f  && latitude >= 49.9f && latitude <= 68.7f) {
			// United Kingdom
			return city.score > -4.5f;
		} else if (longitude >= -10  && longitude <= 20  && latitude >= 37   && latitude <= 54.8f) {
			// Western Europe
			return city.score > -4.8f;
		} else if (longitude >= 34 && longitude <= 36 && latitude >= 29.3f && latitude <= 35) {
			// Israel and Jordan, explicitly
			return city.score > -4.8f;
		} else {
			// Anything else
			return true;
		}
	}
}

/*
 * Reads city rows from the bundled cities.csv, keeps those the region filter accepts, and hands
 * out narrower copies, such as the cities at least 800 km from an origin. Each list keeps its own
 * random source and a pool of already picked cities, which round generation reads and clears.
 */
package com.zenrino.rmail.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.Random;

/**
 * Loads cities and filters them.
 */
public final class CityList {

	public static final CityFilter DEFAULT_FILTER = new RegionFilter();

	/**
	 * Never empty: the constructor rejects a zero-length array, so a filter that removes every
	 * city throws instead of returning an empty list.
	 */
	final City[] cities;
	final Random random;

	/**
	 * Starts empty for each new list, so filtering or sorting into a new CityList drops the record
	 * of picked cities.
	 */
	final Array<City> pool = new Array<City>();

	public CityList(City[] cities) {
		if (cities.length == 0) {
			throw new IllegalArgumentException("must have at least one city");
		}
		this.cities = cities;
		this.random = new Random();
	}

	// highest score cities first
	static final Comparator BY_SCORE = new ScoreComparator();

	/**
	 * Loads the cities from cities.csv.
	 *
	 * @return The cities that pass the default filter.
	 */
	public static CityList loadDefault() {
		FileHandle source = Gdx.files.internal("cities.csv");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(source.read()), 4096)) {
			return parse(reader).filter(DEFAULT_FILTER);
		} catch (IOException e) {
			// A close error becomes unchecked, as parse does with read errors.
			throw new RuntimeException(e);
		}
	}

	private CityList filter(CityFilter filter) {
		// Built with City.class so that toArray returns a City[] the constructor accepts.
		Array<City> filtered = new Array<City>(City.class);
		for (City city : cities) {
			if (filter.accept(city)) {
				filtered.add(city);
			}
		}
		return new CityList(filtered.toArray());
	}

	private static CityList parse(BufferedReader contents) {
		Array<City> cities = new Array<City>(City.class);

		String line;
		try {
			while((line = contents.readLine()) != null) {
				// Name, latitude, longitude, population and score come from columns 0, 1, 2, 4 and
				// 6; a short row or an unparsable number throws and stops the whole load.
				String[] cols = line.split(",");
				String name = cols[0];
				float latitude = Float.parseFloat(cols[1]);
				float longitude = Float.parseFloat(cols[2]);
				int population = Integer.parseInt(cols[4]);
				float score = Float.parseFloat(cols[6]);
				City city = new City(name, latitude, longitude, population, score);
				cities.add(city);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return new CityList(cities.toArray());
	}

	public final CityList awayFrom(GeoPoint origin) {
		return filter(new NearbyFilter(this, origin));
	}

	@Override
	public final String toString() {
		StringBuilder string = new StringBuilder();
		for (City city : cities) {
			string.append(city.toString()).append('\n');
		}
		return string.toString();
	}
}

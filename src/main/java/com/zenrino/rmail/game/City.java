package com.zenrino.rmail.game;

/** A city that can be picked as a delivery target. */
public class City {
	public final String name;
	public final GeoPoint location;

	private final int population;

	/** How important this city is relative to others. */
	final float score;

	/**
	 * The score is what ScoreComparator ranks by and what RegionFilter tests; the population is
	 * only shown by toString.
	 */
	public City(String name, float latitude, float longitude, int population, float score) {
		this.name = name;
		this.location = new GeoPoint(latitude, longitude);
		this.population = population;
		this.score = score;
	}

	/**
	 * The output looks like "Name (lat, lon) [population]", with the location printed by
	 * GeoPoint.toString.
	 */
	@Override
	public String toString() {
		return name + " (" + location + ") [" + population + "]";
	}
}

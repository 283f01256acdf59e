package com.zenrino.rmail.game;

import com.badlogic.gdx.math.Vector3;

/**
 * A point on Earth given by latitude and longitude in degrees, along with its unit vector.
 */
public final class GeoPoint {
	public final float latitude;
	public final float longitude;
	/** Unit vector pointing at this point, used for distance measurements. */
	public final Vector3 vector;

	/**
	 * The scratch vector is shared by all calls, so fromVector is not safe to call from several
	 * threads at once.
	 */
	private static final Vector3 scratch = new Vector3();

	public GeoPoint(float latitude, float longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.vector = new Vector3();

		this.vector.set( 1, 0, 0);
		this.vector.rotate(this.latitude, 0,-1, 0);
		this.vector.rotate(this.longitude, 0, 0,1);
	}

	/** Returns the great-circle distance between the points in kilometers. */
	public static float distance(GeoPoint point1, GeoPoint point2) {
		// Both vectors have unit length, so the dot product is the cosine of the angle; 6371 is
		// Earth's radius in km.
		return (float) Math.acos(point1.vector.dot(point2.vector)) * 6371;
	}

	public static GeoPoint fromVector(Vector3 vector) {
		// Normalize a copy, then read latitude from z and longitude from x and y
		scratch.set(vector).nor();
		// 57.295776 is the number of degrees per radian.
		return new GeoPoint((float) Math.asin(scratch.z) * 57.295776f,
				(float) Math.atan2(scratch.y, scratch.x) * 57.295776f);
	}

	@Override
	public final String toString() {
		return latitude + ", " + longitude;
	}
}

package com.zenrino.rmail.game;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.FloatArray;

/** Pre-computed trajectory from one point on the Earth to another. */
public final class Trajectory {
	/**
	 * The path is integrated in meters, with GM in m³/s², and stored scaled to Earth radii.
	 */
	private static final float EARTH_RADIUS_METERS = 6.371E06F;
	private static final float GM = 3.9857132E14F;

	/** Copy of the start point. */
	private final Vector3 startPoint;
	/** The last point along the path. */
	final Vector3 endPoint;
	private final Vector3 scratchA = new Vector3();
	private final Vector3 scratchB = new Vector3();
	/** Array of all the x, y, z coordinates of the points along the path in scaled units. */
	public final FloatArray pathPoints = new FloatArray();
	/** The number of points along the path. */
	public final int pointCount;
	private final float timeStep;
	
	public Trajectory(Vector3 from, Vector3 velocity) {
		timeStep = computePath(from, velocity, pathPoints);
		pointCount = pathPoints.size / 3;
		// Copied so that later changes to the caller's vector do not move the start.
		startPoint = from.cpy();
		// Copied because pointAt returns the shared scratch vector.
		endPoint = new Vector3(pointAt(pointCount - 1));
	}

	private static float computePath(final Vector3 start, final Vector3 velocity, final FloatArray target) {
		target.size = 0;
		float dt;
		// A velocity that does not point away from the centre gives a one-point path with time
		// step 1.
		if (start.dot(velocity) <= 0) {
			target.add(start.x);
			target.add(start.y);
			target.add(start.z);
			dt = 1;
		} else {
			// The time step halves from 100 until the path holds at least 1024 floats, that is at
			// least 342 points.
			dt = 200;
			do {
				dt /= 2;
				target.size = 0;
				
				Vector3 currPosition = start.cpy().scl(EARTH_RADIUS_METERS);
				Vector3 currVelocity = velocity.cpy().scl(EARTH_RADIUS_METERS);
				
				final Vector3 accel = new Vector3();
				final Vector3 temp = new Vector3();
				
				target.add(currPosition.x / EARTH_RADIUS_METERS);
				target.add(currPosition.y / EARTH_RADIUS_METERS);
				target.add(currPosition.z / EARTH_RADIUS_METERS);
				// Velocity is updated before position, and the step ends at the first point below
				// the surface, so the last stored point lies inside the sphere.
				do {
					accel.set(currPosition).scl(-1).nor().scl(GM / currPosition.len2());
					
					currVelocity.add(temp.set(accel).scl(dt));
					currPosition.add(temp.set(currVelocity).scl(dt));
					
					target.add(currPosition.x / EARTH_RADIUS_METERS);
					target.add(currPosition.y / EARTH_RADIUS_METERS);
					target.add(currPosition.z / EARTH_RADIUS_METERS);
				} while ((float) Math.sqrt(
						currPosition.x * currPosition.x +
						currPosition.y * currPosition.y +
						currPosition.z * currPosition.z
				) >= EARTH_RADIUS_METERS);
			} while (target.size < 1024);
		}
		return dt;
	}

	private Vector3 pointAt(int pos) {
		pos *= 3;
		return scratchB.set(pathPoints.get(pos), pathPoints.get(pos + 1), pathPoints.get(pos + 2));
	}
	
	/**
	 * In our trajectory path, find the interpolated point that is "percentComplete" of the way along the distance 
	 * between the start and endpoints of the trajectory.
	 * 
	 * @param percentComplete 0 is the start point, 1 is the end point
	 * @return the interpolated point; may be a reused instance
	 */
	public final Vector3 interpolate(final float percentComplete) {
		// timeStep cancels out, so pathPos is the fraction scaled to a point index: 0.5 of 343
		// points gives 171.0.
		float pathPos = (pointCount - 1) * timeStep * percentComplete / timeStep;
		int index = (int)pathPos;
		int next = index + 1;
		// The cast truncates toward zero, so only values at or below -1 reach this branch; values
		// between -1 and 0 extrapolate slightly before the start.
		if (index < 0) {
			return startPoint;
		} else if (next >= pointCount) {
			return endPoint;
		} else {
			float coeff = pathPos - index;
			// pointAt reuses scratchB, so the first point is copied into scratchA before the
			// second call overwrites it. Callers get shared vectors and must copy them to keep
			// them.
			Vector3 result = scratchA.set(pointAt(index));
			Vector3 other = pointAt(next);
			result.scl(1 - coeff);
			result.add(other.x * coeff, other.y * coeff, other.z * coeff);
			return scratchA;
		}
	}
	
}

package com.zenrino.rmail.game;

import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.h;

/** Pre-computed trajectory from one point on the Earth to another. */
public final class Trajectory {
	private static final float EARTH_RADIUS_METERS = 6.371E06F;
	private static final float GM = 3.9857132E14F;

	/** Copy of the start point. */
	private final ai startPoint;
	/** The last point along the path. */
	final ai endPoint;
	private final ai scratchA = new ai();
	private final ai scratchB = new ai();
	/** Array of all the x, y, z coordinates of the points along the path in scaled units. */
	public final h pathPoints = new h();
	/** The number of points along the path. */
	public final int pointCount;
	private final float totalLength;
	
	public Trajectory(ai from, ai to) {
		totalLength = computePath(from, to, pathPoints);
		pointCount = pathPoints.b / 3;
		startPoint = from.a();
		endPoint = new ai(pointAt(pointCount - 1));
	}

	private static float computePath(final ai start, final ai end, final h target) {
		target.b = 0;
		float dt;
		if (start.d(end) <= 0) {
			target.a(start.a);
			target.a(start.b);
			target.a(start.c);
			dt = 1;
		} else {
			dt = 200;
			do {
				dt /= 2;
				target.b = 0;
				
				ai currPosition = start.a().a(EARTH_RADIUS_METERS);
				ai currVelocity = end.a().a(EARTH_RADIUS_METERS);
				
				final ai accel = new ai();
				final ai temp = new ai();
				
				target.a(currPosition.a / EARTH_RADIUS_METERS);
				target.a(currPosition.b / EARTH_RADIUS_METERS);
				target.a(currPosition.c / EARTH_RADIUS_METERS);
				do {
					accel.a(currPosition).a(-1).c().a(GM / currPosition.b());
					
					currVelocity.b(temp.a(accel).a(dt));
					currPosition.b(temp.a(currVelocity).a(dt));
					
					target.a(currPosition.a / EARTH_RADIUS_METERS);
					target.a(currPosition.b / EARTH_RADIUS_METERS);
					target.a(currPosition.c / EARTH_RADIUS_METERS);
				} while ((float) Math.sqrt(
						currPosition.a * currPosition.a +
						currPosition.b * currPosition.b +
						currPosition.c * currPosition.c
				) >= EARTH_RADIUS_METERS);
			} while (target.b < 1024);
		}
		return dt;
	}

	private ai pointAt(int pos) {
		pos *= 3;
		return scratchB.a(pathPoints.a(pos), pathPoints.a(pos + 1), pathPoints.a(pos + 2));
	}
	
	/**
	 * In our trajectory path, find the interpolated point that is "percentComplete" of the way along the distance 
	 * between the start and endpoints of the trajectory.
	 * 
	 * @param percentComplete 0 is the start point, 1 is the end point
	 * @return the interpolated point; may be a reused instance
	 */
	public final ai interpolate(final float percentComplete) {
		float pathPos = (pointCount - 1) * totalLength * percentComplete / totalLength;
		int index = (int)pathPos;
		int next = index + 1;
		if (index < 0) {
			return startPoint;
		} else if (next >= pointCount) {
			return endPoint;
		} else {
			float coeff = pathPos - index;
			ai result = scratchA.a(pointAt(index));
			ai other = pointAt(next);
			result.a(1 - coeff);
			result.b(other.a * coeff, other.b * coeff, other.c * coeff);
			return scratchA;
		}
	}
	
}

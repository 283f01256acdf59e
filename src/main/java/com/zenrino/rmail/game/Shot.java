package com.zenrino.rmail.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

/** A rocket launch, where it lands, and the score it earns. */
public final class Shot {
	private final Vector3 velocity = new Vector3();
	public final Trajectory path;
	public final GeoPoint landing;
	public final GeoPoint origin;
	public final GeoPoint target;
	/** The maximum error, in km. */
	public final float tolerance;

	public Shot(Launcher launcher, GeoPoint target, float tolerance) {
		this.origin = launcher.origin;

		// Rotate the launch vector by the aim, then move it to the origin
		Vector3 initial = new Vector3(0, 0, launcher.range());
		// Rotation order matters: tilt, aim angle, then latitude, then longitude. This matches
		// how GeoPoint builds its vector.
		initial.rotate(launcher.tilt, 0, 1, 0)
		.rotate(launcher.angle, -1, 0, 0)
		.rotate(launcher.origin.latitude, 0, -1, 0)
		.rotate(launcher.origin.longitude, 0, 0, 1);

		velocity.set(initial);

		this.target = target;
		this.path = new Trajectory(origin.vector, velocity);
		this.landing = GeoPoint.fromVector(path.endPoint);
		this.tolerance = tolerance;
	}

	private float missDistance() {
		return GeoPoint.distance(this.landing, this.target);
	}

	public final float distanceToTarget() {
		return GeoPoint.distance(this.origin, this.target);
	}

	public final boolean isHit() {
		return missDistance() <= tolerance;
	}

	/**
	 * Returns player's accuracy as a percentage in steps of 10: 100 when landing on the target, down to 0 at the
	 * edge of the tolerance or beyond.
	 */
	public final int accuracyPercent() {
		// For a miss of 30% of the tolerance this gives 70. A miss beyond the tolerance clamps to
		// 0.
		return MathUtils.round(10 * MathUtils.clamp(1 - missDistance() / tolerance, 0, 1)) * 10;
	}

	/**
	 * Returns player's non-accuracy component of the score: the distance from origin to target, rounded to its
	 * leading digits.
	 */
	public final int baseScore() {
		float distance = distanceToTarget();
		// This guards the loop below, which would not shrink a tiny or zero distance usefully.
		if (distance <= 0) {
			return 0;
		} else if (distance <= 1) {
			return 1;
		}

		// Split the distance into a power of ten and a remainder below 10
		float score = 1;
		float remainder = distance;
		while (remainder >= 10) {
			remainder /= 10;
			score *= 10;
		}

		// Round the remainder more finely when it is small
		if (remainder < 2) {
			score *= MathUtil.roundTo(0.1f, remainder);
		} else if (remainder < 5) {
			score *= MathUtil.roundTo(0.5f, remainder);
		} else {
			score *= MathUtil.roundTo(1.0f, remainder);
		}
		return (int) score ;
	}

	/**
	 * Returns player's score for this shot: 0 on a miss, otherwise the base score raised by the accuracy percentage.
	 */
	public final int score() {
		// A miss scores nothing whatever its accuracy.
		if (!isHit()) {
			return 0;
		}

		int score = baseScore();
		// A shot dead on target scores double the base score
		score += score * accuracyPercent() / 100;
		return score;
	}
}

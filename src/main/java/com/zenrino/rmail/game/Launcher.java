package com.zenrino.rmail.game;

import com.badlogic.gdx.math.MathUtils;

/**
 * The player's aim and power for a launch. Can be copied to store different aiming values.
 */
public final class Launcher {
	private static final DistanceTable TABLE =  new DistanceTable();

	/** The angle, in degrees, at which it is fired. */
	public float angle;

	/** Power selected by the user, from -1/9 up to 1; nothing is launched at 0 or below. */
	public float power = -1.0f/9.0f;
	float tilt = 40;

	/** Where the rocket is launched from. */
	final GeoPoint origin;

	public Launcher(GeoPoint origin) {
		this.origin = origin;
	}

	public final float range() {
		// Power is a fraction of the last table distance, so power 1 gives the table's largest
		// range.
		return power <= 0 ? 0 : TABLE.lookup(power * DistanceTable.maxDistance);
	}

	public final void setPower(float power) {
		// Power stays within -1/9 to 1.
		this.power = MathUtils.clamp(power, -1.0f / 9.0f, 1.0f);
	}

	public final Launcher copy() {
		Launcher cloned = new Launcher(this.origin);
		cloned.angle = this.angle;
		cloned.tilt = this.tilt;
		cloned.power = this.power;
		return cloned;
	}

	@Override
	public final Object clone() {
		return this.copy();
	}
}

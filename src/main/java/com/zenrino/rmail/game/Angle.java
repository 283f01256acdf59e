package com.zenrino.rmail.game;

/**
 * A heading and pitch in degrees, with the limit, step and period that go with them.
 */
public final class Angle {
	public float heading;
	public float pitch;

	public final float limit;

	public final float step;

	/** The period of the angle, used by {@link #wrap(float)}. */
	public final float period;

	public Angle() {
		this.limit = 144;
		// This is one fortieth of the 288-degree span from -144 to 144.
		this.step = 7.2000003f;
		this.period = 360;
	}

	/**
	 * Given an angle in degrees, returns an equivalent value within range.
	 *
	 * @param degrees the angle to wrap.
	 * @return an equivalent angle.
	 */
	public final float wrap(float degrees) {
		// This maps into [0, period), for example -30 wraps to 330 and 725 to 5. A period of 0 or
		// less returns the input unchanged.
		return this.period > 0 ? ((degrees % this.period) + this.period) % this.period : degrees;
	}
}

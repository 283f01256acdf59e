/*
 * Rounds a value to the nearest step multiple: 3.3 by 0.5 gives 3.5.
 */
package com.zenrino.rmail.game;

public final class MathUtil {
	public static float roundTo(float unitFraction, float remainder) {
		return Math.round(remainder / unitFraction) * unitFraction;
	}
}

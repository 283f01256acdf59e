/*
 * Holds one round's fixed setup, which only code in the game package can construct, plus a shot
 * that starts null. A round is finished once any shot is set, and complete only if that shot hits.
 */
package com.zenrino.rmail.game;

public class Round {
	public final int number;
	public final City city;
	public final int payload;
	public final float tolerance;
	public final GeoPoint origin;
	public Shot shot;

	Round(int number, GeoPoint origin, City city, float tolerance, int payload) {
		this.number = number;
		this.origin = origin;
		this.city = city;
		this.payload = payload;
		this.tolerance = tolerance;
	}
	
	public final boolean isFinished() {
		return shot != null;
	}

	/**
	 * True once the round's shot has hit its city.
	 */
	public final boolean isComplete() {
		return shot != null && shot.isHit();
	}
}

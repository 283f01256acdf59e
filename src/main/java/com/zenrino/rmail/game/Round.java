package com.zenrino.rmail.game;

public class Round {
	public final int index;
	public final City sender;
	public final int cost;
	public final float priority;
	public final GeoPoint position;
	public Shot pending;

	Round(int index, GeoPoint position, City sender, float priority, int cost) {
		this.index = index;
		this.position = position;
		this.sender = sender;
		this.cost = cost;
		this.priority = priority;
	}
	
	public final boolean hasPending() {
		return pending != null;
	}
}

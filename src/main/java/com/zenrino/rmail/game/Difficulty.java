/*
 * The two difficulty levels, each with a lowercase string key.
 */
package com.zenrino.rmail.game;

public enum Difficulty {
	EASY("easy"),
	NORMAL("normal");

	final String key;
	Difficulty(String key) {
		this.key = key;
	}
}

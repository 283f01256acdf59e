/*
 * Keeps exactly ten high scores, best first, and converts them to and from a JSON array of objects
 * with name, rounds and score keys. Every construction sorts and then trims or pads, so the list
 * is always full and ordered.
 */
package com.zenrino.rmail.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.JsonObject;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

/**
 * A leaderboard of ten high scores, read from and written to JSON.
 */
public final class Leaderboard {

	public final Array<HighScore> entries;

	Leaderboard(Array<HighScore> fromExisting) {
		this.entries = new Array<HighScore>(fromExisting);
		// Put the entries in leaderboard order
		this.entries.sort();
		// sort() is ascending by HighScore.compareTo, score first and then rounds; reversing puts
		// the highest score first and, among equal scores, the higher round count.
		this.entries.reverse();
		// Must run after sorting so that pop removes the weakest entries, e.g. twelve entries lose
		// their two lowest.
		this.fitToTen();
	}

	public static Leaderboard fromJson(String contents) {
		JsonReader json = new JsonReader();
		JsonValue root = json.parse(contents);
		if (!root.isArray()) {
			throw new RuntimeException("Expected JSON array");
		}

		Array<HighScore> list = new Array<HighScore>();

		Iterator entry = root.iterator();
		while(entry.hasNext()) {
			JsonValue instance = (JsonValue) entry.next();
			// Elements that are not objects are skipped and add no entry.
			if (instance.isObject()) {
				String name = instance.getString("name");
				int rounds = instance.getInt("rounds");
				int score = instance.getInt("score");
				list.add(new HighScore(name, rounds, score));
			}
		}
		return new Leaderboard(list);
	}

	public final void fitToTen() {
		while (this.entries.size > 10) {
			entries.pop();
		}
		while (this.entries.size < 10) {
			// Padding is appended after the existing entries without sorting again.
			this.entries.add(new HighScore(STR_ANONYMOUS, 1, 0));
		}
	}
	private static final String STR_ANONYMOUS = "Anonymous";

	public final String toJson() {
		StringWriter writer = new StringWriter();
		JsonWriter json = new JsonWriter(writer);

		try {
			// Open the outer array
			if (json.current != null) {
				if (json.current.array) {
					if (!json.current.needsComma) {
						json.current.needsComma = true;
					} else {
						json.writer.write(44);
					}
				} else {
					if (!json.named && !json.current.array) {
						throw new IllegalStateException("Name must be set.");
					}
					json.named = false;
				}
			}
			// Writes the opening bracket and makes the array the current value, so each entry
			// below counts as an array element.
			json.stack.add(json.current = new JsonObject(json, true));
			for (HighScore highScore : this.entries) {
				// Open an object for this entry
				if (json.current != null) {
					if (json.current.array) {
						if (!json.current.needsComma) {
							json.current.needsComma = true;
						} else {
							json.writer.write(44);
						}
					} else {
						if (!json.named && !json.current.array) {
							throw new IllegalStateException("Name must be set.");
						}
						json.named = false;
					}
				}
				json.stack.add(json.current = new JsonObject(json, false));
				json.set("name", highScore.name);
				json.set("rounds", Integer.valueOf(highScore.rounds));
				json.set("score", Integer.valueOf(highScore.score));
				// Closes this entry's object before the next one opens, so the array check above
				// writes the separating comma.
				json.pop();
			}
			// Closes the outer array; only after this does the writer hold the complete text.
			json.pop();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return writer.toString();
	}
}

/*
 * Keeps persistent player settings and progress in the libGDX preferences named RMail: the last
 * slogan index, game mode, per-difficulty leaderboards as JSON, sound and ads switches, player
 * name, last ad time and seen coach marks. Every setter writes and flushes at once. Getters fall
 * back to defaults when a key is missing or its value is unreadable.
 */
package com.zenrino.rmail.game;

import com.badlogic.gdx.utils.Array;

import java.util.EnumSet;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Highscores {
	/**
	 * Fetched when the class is first initialized, so Gdx.app must already exist before any member
	 * is used.
	 */
	private static final Preferences prefs = Gdx.app.getPreferences("RMail");
	private static boolean soundEnabled;
	private static boolean soundInitialized;
	
	public static int getLastSlogan() { return prefs.getInteger("last_slogan"); }
	public static Difficulty getGameMode() {
		Difficulty mode = Difficulty.EASY ;
		// Any stored text that is not a Difficulty constant name, including a missing key, leaves
		// EASY.
		try { mode = Difficulty.valueOf(prefs.getString("game_mode", "")); } catch (IllegalArgumentException e) {}
		return mode;
	}
	public static Leaderboard getHighscores(Difficulty difficulty) {
		Leaderboard board;
		// Any RuntimeException while parsing falls back to a built-in board of ten entries. That
		// board is returned but not saved, so it reappears on each call until setHighscores stores
		// a real one.
		try { board = Leaderboard.fromJson(prefs.getString("highscores_" + difficulty.key, "")); }
		catch (RuntimeException e) {
            Gdx.app.error(Highscores.class.getSimpleName(), e.toString());
			Array scores = new Array(10);
			scores.add(new HighScore("Hugh P. Ess", 10, 100000));
			scores.add(new HighScore("Dee Hachel", 9, 90000));
			scores.add(new HighScore("Fred X.", 8, 80000));
			scores.add(new HighScore("Pa Selfoss", 7, 70000));
			scores.add(new HighScore("T. Yentee", 6, 60000));
			scores.add(new HighScore("Anonymous", 5, 50000));
			scores.add(new HighScore("Anonymous", 4, 40000));
			scores.add(new HighScore("Anonymous", 3, 30000));
			scores.add(new HighScore("Anonymous", 2, 20000));
			scores.add(new HighScore("Anonymous", 1, 10000));
			board = new Leaderboard(scores);
		}
		return board;
	}
	public static boolean isSoundEnabled() {
		// The flag is read from preferences once and then cached; setSoundEnabled keeps the cache
		// in step, and a missing key reads as false.
		if (!soundInitialized) {
			soundEnabled = prefs.getBoolean("sound_enabled");
			soundInitialized = true;
		}
		return soundEnabled;
	}
	public static String getPlayerName() { return prefs.getString("player_name", "Anonymous"); }
	public static long getLastAdTimestamp() { return prefs.getLong("last_ad_timestamp"); }
	public static boolean areAdsEnabled() { return prefs.getBoolean("ads_enabled"); }
	
	public static void setLastSlogan(int slogan) {
		prefs.putInteger("last_slogan", slogan);
		prefs.flush();
	}
	public static void setLastAdTimestamp(long timestamp) {
		prefs.putLong("last_ad_timestamp", timestamp);
		prefs.flush();
	}
	public static void setGameMode(Difficulty mode) {
		prefs.putString("game_mode", mode.toString());
		prefs.flush();
	}
	public static void setHighscores(Difficulty difficulty, Leaderboard highscores) {
		prefs.putString("highscores_" + difficulty.key, highscores.toJson());
		prefs.flush();
	}
	public static void setPlayerName(String playerName) {
		prefs.putString("player_name", playerName);
		prefs.flush();
	}
	public static void setSoundEnabled(boolean soundEnabled) {
		Highscores.soundEnabled = soundEnabled;
		prefs.putBoolean("sound_enabled", soundEnabled);
		prefs.flush();
	}
	public static void setAdsEnabled(boolean adsEnabled) {
		prefs.putBoolean("ads_enabled", adsEnabled);
		prefs.flush();
	}

	/**
	 * Each call rereads and parses the stored list; nothing is cached.
	 */
	public static boolean hasSeenCoachMark(Tutorial coachMark) {
		return loadCoachMarks().contains(coachMark);
	}
	public static void markCoachMarkSeen(Tutorial coachMark) {
		EnumSet<Tutorial> coachMarks = loadCoachMarks();
		coachMarks.add(coachMark);
		saveCoachMarks(coachMarks);
	}
	public static void resetCoachMarks() {
		saveCoachMarks(EnumSet.noneOf(Tutorial.class));
	}
	/**
	 * Names that no longer match a Tutorial constant are skipped, so a stale entry never breaks
	 * loading.
	 */
	private static EnumSet<Tutorial> loadCoachMarks() {
		String csv = prefs.getString("coach_marks_seen", "");
		EnumSet<Tutorial> marks = EnumSet.noneOf(Tutorial.class);
		for (String name : csv.split(",")) {
			try {
				marks.add(Tutorial.valueOf(name));
			} catch (IllegalArgumentException e) {}
		}
		return marks;
	}
	private static void saveCoachMarks(EnumSet<Tutorial> coachMarks) {
		// Joins names with commas and no trailing separator: for example, a set holding marks A
		// and B saves as A,B, in EnumSet declaration order.
		StringBuilder csv = new StringBuilder();
		for (Tutorial mark : coachMarks) {
			if (csv.length() != 0) { csv.append(','); }
			csv.append(mark.name());
		}
		prefs.putString("coach_marks_seen", csv.toString());
		prefs.flush();
	}
}

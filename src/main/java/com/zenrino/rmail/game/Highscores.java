package com.zenrino.rmail.game;

import com.badlogic.gdx.utils.a_2;

import java.util.EnumSet;

public class Highscores {
	private static final com.badlogic.gdx.s prefs = com.badlogic.gdx.h.a.a("RMail");
	private static boolean soundEnabled;
	private static boolean soundInitialized;
	
	public static int getLastSlogan() { return prefs.b("last_slogan"); }
	public static Difficulty getGameMode() {
		Difficulty mode = Difficulty.EASY ;
		try { mode = Difficulty.valueOf(prefs.b("game_mode", "")); } catch (IllegalArgumentException e) {}
		return mode;
	}
	public static Leaderboard getHighscores(Difficulty difficulty) {
		Leaderboard board;
		try { board = Leaderboard.fromJson(prefs.b("highscores_" + difficulty.key, "")); }
		catch (RuntimeException e) {
            com.badlogic.gdx.h.a.b(Highscores.class.getSimpleName(), e.toString());
			a_2 scores = new a_2(10);
			scores.a(new HighScore("Hugh P. Ess", 10, 100000));
			scores.a(new HighScore("Dee Hachel", 9, 90000));
			scores.a(new HighScore("Fred X.", 8, 80000));
			scores.a(new HighScore("Pa Selfoss", 7, 70000));
			scores.a(new HighScore("T. Yentee", 6, 60000));
			scores.a(new HighScore("Anonymous", 5, 50000));
			scores.a(new HighScore("Anonymous", 4, 40000));
			scores.a(new HighScore("Anonymous", 3, 30000));
			scores.a(new HighScore("Anonymous", 2, 20000));
			scores.a(new HighScore("Anonymous", 1, 10000));
			board = new Leaderboard(scores);
		}
		return board;
	}
	public static boolean isSoundEnabled() {
		if (!soundInitialized) {
			soundEnabled = prefs.a("sound_enabled");
			soundInitialized = true;
		}
		return soundEnabled;
	}
	public static String getPlayerName() { return prefs.b("player_name", "Anonymous"); }
	public static long getLastAdTimestamp() { return prefs.c("last_ad_timestamp"); }
	public static boolean areAdsEnabled() { return prefs.a("ads_enabled"); }
	
	public static void setLastSlogan(int slogan) {
		prefs.a("last_slogan", slogan);
		prefs.a();
	}
	public static void setLastAdTimestamp(long timestamp) {
		prefs.a("last_ad_timestamp", timestamp);
		prefs.a();
	}
	public static void setGameMode(Difficulty mode) {
		prefs.a("game_mode", mode.toString());
		prefs.a();
	}
	public static void setHighscores(Difficulty difficulty, Leaderboard highscores) {
		prefs.a("highscores_" + difficulty.key, highscores.toJson());
		prefs.a();
	}
	public static void setPlayerName(String playerName) {
		prefs.a("player_name", playerName);
		prefs.a();
	}
	public static void setSoundEnabled(boolean soundEnabled) {
		Highscores.soundEnabled = soundEnabled;
		prefs.a("sound_enabled", soundEnabled);
		prefs.a();
	}
	public static void setAdsEnabled(boolean adsEnabled) {
		prefs.a("ads_enabled", adsEnabled);
		prefs.a();
	}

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
	private static EnumSet<Tutorial> loadCoachMarks() {
		String csv = prefs.b("coach_marks_seen", "");
		EnumSet<Tutorial> marks = EnumSet.noneOf(Tutorial.class);
		for (String name : csv.split(",")) {
			try {
				marks.add(Tutorial.valueOf(name));
			} catch (IllegalArgumentException e) {}
		}
		return marks;
	}
	private static void saveCoachMarks(EnumSet<Tutorial> coachMarks) {
		StringBuilder csv = new StringBuilder();
		for (Tutorial mark : coachMarks) {
			if (csv.length() != 0) { csv.append(','); }
			csv.append(mark.name());
		}
		prefs.a("coach_marks_seen", csv.toString());
		prefs.a();
	}
}

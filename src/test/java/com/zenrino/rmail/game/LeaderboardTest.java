package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LeaderboardTest {

    @Test
    public void boardIsSortedBestFirstAndFittedToTen() {
        // Twelve entries out of order (and one that is not an entry): the best ten are kept, a
        // tie on score goes to the one with more rounds.
        StringBuilder json = new StringBuilder("[7");
        // 5 and 12 share no factor, so i * 5 % 12 runs through 0 to 11 once. That gives scores 0
        // to 110 in tens, shuffled: i = 1 gives 50, i = 2 gives 100.
        for (int i = 0; i < 12; i++) json.append(",{\"name\":\"P").append(i).append("\",\"rounds\":2,\"score\":").append(i * 5 % 12 * 10).append('}');
        json.append(",{\"name\":\"Tie\",\"rounds\":3,\"score\":60}]");
        Leaderboard board = Leaderboard.fromJson(json.toString());
        // Thirteen entries are trimmed to ten, so 20, 10 and 0 drop out.
        assertEquals("110 100 90 80 70 60 60 50 40 30", scores(board));
        // Index 5 is the first 60: Tie, with 3 rounds, ranks ahead of P6 with 2.
        assertEquals("Tie", board.entries.get(5).name);
        // Saved as JSON and read back, the board is the same.
        assertEquals(rows(board), rows(Leaderboard.fromJson(board.toJson())));

        // A short board is filled up with Anonymous entries of one round and no score.
        board = Leaderboard.fromJson("[{\"name\":\"Ann\",\"rounds\":4,\"score\":300}]");
        assertEquals("300 0 0 0 0 0 0 0 0 0", scores(board));
        assertEquals("Ann", board.entries.get(0).name);
        assertEquals("Anonymous", board.entries.get(9).name);
        assertEquals(1, board.entries.get(9).rounds);
    }

    static String scores(Leaderboard board) {
        StringBuilder scores = new StringBuilder();
        for (HighScore entry : board.entries) scores.append(scores.length() == 0 ? "" : " ").append(entry.score);
        return scores.toString();
    }

    static String rows(Leaderboard board) {
        StringBuilder rows = new StringBuilder();
        for (HighScore entry : board.entries) rows.append(entry.name).append('/').append(entry.rounds).append('/').append(entry.score).append(' ');
        return rows.toString();
    }
}

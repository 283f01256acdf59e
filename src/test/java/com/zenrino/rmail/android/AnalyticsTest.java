/*
 * Checks that analytics events reach the tracker in the order a session produces them. The order
 * is app start, billing start, a failed ads purchase, an aborted game, then a full game of one hit
 * and misses until game over. Tracker.HITS collects the hit maps. hits() turns each map into one
 * string of type, category, action and custom metrics, so the whole list compares at once.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.analytics.Tracker;
import com.zenrino.rmail.aim.GameOverScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Each event of a session reaches the tracker as a hit map. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void sessionEventsReachTheTracker() {
        // HITS is cleared before the player starts, so the first entry is the app start.
        Tracker.HITS.clear();
        Player player = new Player().start();
        // Tapping Disable ads yields the billing start and billing error events.
        player.tap("Disable ads");
        player.tap("PLAY");
        player.pass(2);
        player.back();
        player.pass(1);
        player.tap("Abort game");
        player.pass(2);

        // A second game: round 1 aimed at the destination, every later round away from it.
        player.tap("PLAY");
        player.pass(2);
        GameRounds.answerTutorial(player);
        String score = null, accuracy = null;
        int misses = 0;
        // The loop stops at the game-over screen; the 15-round cap ends it if the game never does.
        for (int round = 1; round < 15 && !(player.screen() instanceof GameOverScreen); round++) {
            // Round 1 faces the destination's bearing and scores; every later round faces 180
            // degrees away and misses.
            player.host.setHeading(GameRounds.bearing(player) + (round == 1 ? 0 : 180));
            player.pass(1);
            player.tap("LAUNCH");
            GameRounds.passUntil(player, 30, "TRY AGAIN", "CONTINUE");
            player.pass(1); // the button slides in
            List<String> texts = player.texts();
            if (round == 1) {
                // Each value is the text right after its label; the percent sign is dropped to
                // match the metric.
                score = texts.get(texts.indexOf("TOTAL SCORE") + 1);
                accuracy = texts.get(texts.indexOf("ACCURACY BONUS") + 1).replace("%", "");
            } else {
                misses++;
            }
            // Whichever of TRY AGAIN and CONTINUE is shown gets tapped.
            player.tap(player.shows("TRY AGAIN") ? "TRY AGAIN" : "CONTINUE");
            player.pass(2);
        }

        List<String> expected = new ArrayList<>(List.of("event app start", "event billing start",
                "event billing error", "event game start", "event game abort", "event game start",
                "event launch hit &cm3=" + score + " &cm5=" + accuracy));
        // Each miss reports zero score and zero accuracy.
        for (int i = 0; i < misses; i++) expected.add("event launch miss &cm3=0 &cm5=0");
        expected.add("event game over &cm1=" + score);
        assertEquals(expected, hits());
    }

    /** Each hit as its type, category, action and metrics. */
    private static List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (Map<String, String> hit : Tracker.HITS) {
            StringBuilder text = new StringBuilder(hit.get("&t") + " " + hit.get("&ec") + " " + hit.get("&ea"));
            // The TreeMap sorts the keys, so metrics come out as &cm1, &cm3, &cm5 whatever order
            // the hit map gives; keys without the &cm prefix are skipped.
            for (Map.Entry<String, String> e : new TreeMap<>(hit).entrySet()) {
                if (e.getKey().startsWith("&cm")) text.append(' ').append(e.getKey()).append('=').append(e.getValue());
            }
            hits.add(text.toString());
        }
        return hits;
    }
}

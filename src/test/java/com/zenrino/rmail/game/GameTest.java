package com.zenrino.rmail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest {
    static final GeoPoint ORIGIN = new GeoPoint(0, 0);

    /** Cities on the equator: one 333 km away, then ten from 1112 km on; the second far one scores best. */
    static CityList equator() {
        City[] cities = new City[11];
        // Longitude 3 is about 333 km from the origin, too near to be drawn. On its own it makes
        // the game throw.
        cities[0] = new City("Near", 0, 3, 1, 0);
        for (int i = 1; i <= 10; i++) {
            // Longitudes run 10 to 28 by twos, 1112 km and up. Only C12 (i = 2) has score -1; the
            // rest have -3.
            cities[i] = new City("C" + (8 + 2 * i), 0, 8 + 2 * i, 1, i == 2 ? -1 : -3);
        }
        return new CityList(cities);
    }

    /** The tolerance for a target this many km away, when the allowed heading error is this many degrees. */
    static float tolerance(float km, double degrees) {
        // Cross-track distance on a 6371 km sphere. At 1112 km and 45 degrees, asin(sin 0.1745 *
        // sin 45°) * 6371 gives about 784 km.
        return (float) (Math.asin(Math.sin(Math.toRadians(degrees)) * Math.sin(km / 6371)) * 6371);
    }

    @Test
    public void roundsDrawWiderBandsWithShrinkingTolerance() {
        // Round 1: the nearest tenth of the far cities, best scores first; 45 degrees of heading error.
        Game game = new Game(Difficulty.EASY, equator(), ORIGIN);
        Round round = game.lastRound();
        assertEquals("C10", round.city.name);
        assertEquals(1, round.number);
        assertSame(ORIGIN, round.origin);
        // Half a km of slack absorbs float rounding.
        assertEquals(tolerance(GeoPoint.distance(ORIGIN, round.city.location), 45), round.tolerance, 0.5f);

        // Round 3 draws from the lowest third by score: of the two nearest, the worse one.
        game = new Game(Difficulty.NORMAL, equator(), ORIGIN);
        game.nextRound();
        game.nextRound();
        assertEquals("C10", game.lastRound().city.name);

        // Round 9 allows half the heading error of round 1; payloads count 1 to 9, then start over.
        while (game.history.size < 10) game.nextRound();
        // The list is zero-based, so index 8 is round 9.
        round = game.history.get(8);
        assertEquals(tolerance(GeoPoint.distance(ORIGIN, round.city.location), 22.5), round.tolerance, 0.5f);
        assertEquals(9, round.payload);
        assertEquals(1, game.lastRound().payload);
        assertEquals(10, game.lastRound().number);

        // Beyond a quarter of the globe the tolerance widens by up to half the heading error.
        game = new Game(Difficulty.EASY, new CityList(new City[] {new City("Far", 0, 150, 1, 0)}), ORIGIN);
        double angle = Math.toRadians(150);
        // At 150 degrees the base is about 2302 km. The widening is 0.785 * 0.5 * (2.618 / 1.571 -
        // 1) * 6371, about 1668 km.
        assertEquals(tolerance(150 * 111.195f, 45) + Math.toRadians(45) * 0.5 * (angle / (Math.PI / 2) - 1) * 6371,
                game.lastRound().tolerance, 1);

        // No city far enough: no game.
        assertThrows(IllegalArgumentException.class,
                () -> new Game(Difficulty.EASY, new CityList(new City[] {new City("Near", 0, 3, 1, 0)}), ORIGIN));
    }

    @Test
    public void gameIsOverAtNoLivesAndSumsItsShots() {
        Game game = new Game(Difficulty.EASY, equator(), ORIGIN);
        assertEquals(5, game.roundsLeft);
        assertFalse(game.isOver());
        assertThrows(IllegalStateException.class, game::summarize);
        assertNull(game.lastRound().shot);

        Launcher launcher = new Launcher(ORIGIN);
        launcher.angle = 90;
        launcher.setPower(GeoPoint.distance(ORIGIN, game.lastRound().city.location) / DistanceTable.maxDistance);
        game.lastRound().shot = new Shot(launcher, game.lastRound().city.location, game.lastRound().tolerance);
        game.nextRound();
        // A new launcher has no power set, so the shot lands at the origin, far outside the
        // tolerance, and the round stays incomplete.
        game.lastRound().shot = new Shot(new Launcher(ORIGIN), game.lastRound().city.location, game.lastRound().tolerance);
        // Zeroing the lives ends the game without playing the misses out.
        game.roundsLeft = 0;
        assertTrue(game.isOver());
        HighScore score = game.summarize().toScore();
        assertEquals(2, score.rounds);
        assertEquals(game.history.get(0).shot.score() + game.history.get(1).shot.score(), score.score);
        assertTrue(score.score > 0);
        assertTrue(game.history.get(0).isComplete() && !game.history.get(1).isComplete());
    }
}

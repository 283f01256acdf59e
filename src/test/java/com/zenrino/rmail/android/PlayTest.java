/*
 * Starts at a known position, presses and releases PLAY, and checks the loading screen before any
 * time passes. It then reads the game's city list by reflection and checks that the cities are
 * sorted by distance and none lies within 800 km. After a second the aim screen must show round
 * one with five lives, and dismissing the tutorial reveals the destination's name in upper case.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.LoadingScreen;
import com.zenrino.rmail.game.City;
import com.zenrino.rmail.game.CityList;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Test
    public void playBuildsGameOfFarCitiesAndShowsRoundOne() {
        Player player = new Player().start(new double[] {48.85, 2.35});
        // Press and release run without a pass between or after them, so the loading screen is
        // still showing for the next two checks.
        player.press(player.label("PLAY"));
        player.release();
        assertTrue(player.screen() instanceof LoadingScreen);
        assertTrue(player.shows("Loading..."));

        // The game's cities come from cities.csv: none nearer than 800 km, nearest first.
        Game game = GameRounds.game(player);
        // Two reflective reads reach the array inside the game's private city list.
        City[] cities = (City[]) Player.read(Player.read(game, Game.class, "cities"), CityList.class, "cities");
        List<String> names = new ArrayList<>();
        // Starting last at 800 makes the first comparison the minimum-distance check and each
        // later one the ordering check; a first city at 340 km would fail.
        float last = 800;
        for (City city : cities) {
            float distance = GeoPoint.distance(new GeoPoint(48.85f, 2.35f), city.location);
            assertTrue(city + " at " + distance, distance >= last);
            last = distance;
            names.add(city.name);
        }
        // Spot checks on the list: two cities that must be in it and one that must be left out.
        assertTrue(names.contains("Tokyo") && names.contains("Rabat") && !names.contains("London"));
        // The first round's destination must be one of these cities.
        assertTrue(names.contains(game.lastRound().city.name));

        player.pass(1);
        assertTrue(player.screen() instanceof AimScreen);
        assertTrue(player.shows("ROUND 1"));
        assertEquals(5, GameRounds.lives(player));
        player.tap("Awesome!");
        player.pass(1);
        assertTrue(player.shows("Destination:"));
        assertTrue(player.shows(game.lastRound().city.name.toUpperCase()));
    }
}

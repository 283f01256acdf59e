package com.zenrino.rmail.android;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.RegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.game.Highscores;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.game.Tutorial;
import com.zenrino.rmail.ui.GameStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Plays rounds as a person aims: turns the device toward (or away from) the destination, taps
 * LAUNCH and watches the outcome. Reads the round's destination from the game's own model.
 */
final class GameRounds {
    /**
     * The game is read from the GameStage's "game" field by reflection.
     */
    static Game game(Player player) {
        return (Game) Player.read(player.stage(), GameStage.class, "game");
    }

    /** Initial great-circle bearing from the player to the round's destination, clockwise from north. */
    static float bearing(Player player) {
        Round round = game(player).lastRound();
        GeoPoint from = round.origin, to = round.city.location;
        double f1 = Math.toRadians(from.latitude), f2 = Math.toRadians(to.latitude);
        double dl = Math.toRadians(to.longitude - from.longitude);
        return (float) Math.toDegrees(Math.atan2(Math.sin(dl) * Math.cos(f2),
                Math.cos(f1) * Math.sin(f2) - Math.sin(f1) * Math.cos(f2) * Math.cos(dl)));
    }

    /** Taps the replies of the tutorial sheets not seen yet. */
    static void answerTutorial(Player player) {
        // Sheets already marked seen are skipped. Each unseen one gets up to 5 seconds for its
        // reply to show.
        for (Tutorial step : new Tutorial[] {Tutorial.ROCKET, Tutorial.DESTINATION, Tutorial.COMPASS}) {
            if (!Highscores.hasSeenCoachMark(step)) {
                passUntil(player, 5, step.reply);
                player.tap(step.reply);
            }
        }
        player.pass(0.5f);
    }

    /** Turns the device this many degrees off the destination and taps LAUNCH (Easy). */
    static void launch(Player player, float offDegrees) {
        player.host.setHeading(bearing(player) + offDegrees);
        // This pass lets the sensor events reach the game before LAUNCH is tapped.
        player.pass(0.1f);
        player.tap("LAUNCH");
    }

    /** Plays an Easy round from its aim screen to the outcome's button, and returns what was shown. */
    static Set<String> playRound(Player player, float offDegrees) {
        answerTutorial(player);
        launch(player, offDegrees);
        // Allows 15 seconds for the flight and for the outcome button to show.
        return passUntil(player, 15, "CONTINUE", "TRY AGAIN");
    }

    /** Plays a game to its end: round 1 aimed at the destination, then five rounds aimed away. */
    static void hitThenMissFive(Player player) {
        playRound(player, 0);
        for (int miss = 0; miss < 5; miss++) {
            // The button shown depends on the outcome, so either one is accepted.
            player.tap(player.shows("CONTINUE") ? "CONTINUE" : "TRY AGAIN");
            player.pass(1);
            playRound(player, 180);
        }
    }

    /** Lets time pass until one of the texts shows; returns every text seen meanwhile. */
    static Set<String> passUntil(Player player, float seconds, String... texts) {
        Set<String> seen = new LinkedHashSet<>();
        // Steps are 0.04 s each, about 125 for 5 seconds. If a text already shows, no step runs
        // and the returned set is empty.
        for (float time = 0; time < seconds && !shows(player, texts); time += 0.04f) {
            player.pass(0.04f);
            // Texts are collected after each step, so text that appears and goes again before the
            // end is still kept.
            seen.addAll(player.texts());
        }
        assertTrue("none of " + Arrays.asList(texts) + " in " + player.texts(), shows(player, texts));
        return seen;
    }

    private static boolean shows(Player player, String... texts) {
        List<String> shown = player.texts();
        for (String text : texts) {
            if (shown.contains(text)) return true;
        }
        return false;
    }

    /** The visible actors of this type, in drawing order. */
    static <T extends Actor> List<T> find(Player player, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(player.stage().root, type, found);
        return found;
    }

    private static <T extends Actor> void collect(Actor actor, Class<T> type, List<T> found) {
        // A hidden or fully transparent actor is skipped along with all its children.
        if (!actor.visible || actor.color.a == 0) return;
        if (type.isInstance(actor)) found.add(type.cast(actor));
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collect(child, type, found);
        }
    }

    /** The life icons shown in the top bar. */
    static int lives(Player player) {
        int lives = 0;
        for (Image image : find(player, Image.class)) {
            Object drawable = Player.read(image, Image.class, "drawable");
            String name = ((TextureAtlas.AtlasRegion) ((RegionDrawable) drawable).region).name;
            // Only life icons at stage y 1700 or above count, which is the top bar. The same
            // region elsewhere on screen is ignored.
            if (name.equals("common/life") && image.localToStageCoordinates(new Vector2()).y >= 1700) lives++;
        }
        return lives;
    }
}

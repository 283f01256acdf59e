/*
 * Plays an Easy game to its end, one hit then five misses, and checks the game-over screen. The
 * globe must show a marker for each target and a parachute for each landing, in round order. The
 * screen must also show a table row per round and the total. The test then checks that this total,
 * being below the board's last entry, appears on the Easy highscores as an unranked You row.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.zenrino.rmail.aim.GameOverScreen;
import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.earth.BillboardSprite;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.ui.widget.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
    @Test
    public void lastLifeLostShowsRoundsOnGlobeAndTableThenHighscores() {
        Player player = new Player().start();
        player.tap("Easy");
        player.tap("PLAY");
        Game game = GameRounds.game(player);
        GameRounds.hitThenMissFive(player);
        // With no rounds left after the sixth, CONTINUE leads to the game-over screen.
        assertEquals(0, game.roundsLeft);
        player.tap("CONTINUE");
        player.pass(3);
        assertTrue(player.screen() instanceof GameOverScreen);
        assertTrue(player.shows("GAME OVER"));

        // Each round's target (marker) and landing (parachute) are on the globe.
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        int total = 0;
        // Markers and parachutes alternate in the expected list, matching the drawing order that
        // find() returns.
        for (Round round : game.history) {
            expected.add("earth/marker " + round.city.location);
            expected.add("earth/parachute " + round.shot.landing);
            total += round.shot.score();
            // Its table row: city, round and accuracy, points.
            assertTrue(player.shows(round.city.name));
            // A hit row shows its accuracy percent; a miss row says "missed".
            assertTrue(player.shows("Round " + round.number + ", "
                    + (round.shot.isHit() ? round.shot.accuracyPercent() + "% accuracy" : "missed")));
        }
        for (BillboardSprite sprite : GameRounds.find(player, BillboardSprite.class)) {
            // The sprite's texture and location fields are read by name; the region's name tells a
            // marker from a parachute.
            TextureAtlas.AtlasRegion region = (TextureAtlas.AtlasRegion) Player.read(sprite, BillboardSprite.class, "texture");
            shown.add(region.name + " " + Player.read(sprite, BillboardSprite.class, "location"));
        }
        assertEquals(expected, shown);
        // Six rounds: the hit and the five misses.
        assertEquals(6, game.history.size);
        // The first round is the hit, so its score must be on screen.
        assertTrue(player.shows("" + game.history.get(0).shot.score()));
        assertTrue(player.shows("TOTAL"));
        assertTrue(player.shows("" + total));

        // A total below the board's last entry: an unranked "You" row.
        player.tap("CONTINUE");
        player.pass(2);
        assertTrue(player.screen() instanceof HighscoresScreen);
        assertTrue(player.shows("Easy mode"));
        List<String> row = new ArrayList<>();
        // The You label's siblings are read in order: score, name, round.
        for (Actor label : player.label("You").parent.getChildren()) row.add(Player.text((TextLabel) label));
        assertEquals(List.of("" + total, "You", "Round 6"), row);
        // The row's parent must sit at y 330, within 1, which fixes where the unranked row is
        // placed on the board.
        assertEquals(330, player.label("You").parent.y, 1);
    }
}

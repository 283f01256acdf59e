/*
 * Plays two rounds through the outcome screen. A launch at 180 degrees draws its path on the globe
 * step by step, ends in MISSED and costs one of five lives. A launch at 0 degrees hits and shows
 * the base score, an accuracy count-up in 10 % ticks, the total and any lives won. GameRounds
 * drives aiming and waiting, and Player.read reaches into the earth actor's private phase to check
 * the value handed to the earth shader.
 */
package com.zenrino.rmail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.OutcomeScreen;
import com.zenrino.rmail.earth.EarthScene;
import com.zenrino.rmail.earth.PathOverlay;
import com.zenrino.rmail.earth.PhaseActor;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Shot;
import com.zenrino.rmail.ui.AssetLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OutcomeTest {
    @Test
    public void missCostsALifeAndHitScoresWithAccuracyTicksAndWinsLives() {
        Player player = new Player().start();
        player.tap("Easy");
        player.tap("PLAY");
        Game game = GameRounds.game(player);

        // Round 1, aimed away from the destination: the path grows on the globe, then MISSED.
        GameRounds.answerTutorial(player);
        GameRounds.launch(player, 180);
        GameRounds.passUntil(player, 3, "FLYING");
        assertTrue(player.screen() instanceof OutcomeScreen);
        PathOverlay path = GameRounds.find(player, PathOverlay.class).get(0);
        player.pass(1);
        // One second in, the overlay has drawn some but not all of the path's points; by the time
        // TRY AGAIN appears it has drawn them all.
        assertTrue(path.drawCount > 0 && path.drawCount < path.path.pointCount);
        // The second circle keeps full alpha while it grows, and fades over the second phase unit.
        PhaseActor earth = GameRounds.find(player, EarthScene.class).get(0).earth;
        float phase = (float) Player.read(earth, PhaseActor.class, "phase");
        // The expected alpha is min(1, 2 - phase): full up to phase 1, 0.5 at phase 1.5 and 0 at
        // phase 2, compared with the last float the earth shader received under that name.
        assertEquals(Math.min(1, 2 - phase), AssetLoader.earthShader.floats.get("u_circleAlpha2"), 0.001f);
        GameRounds.passUntil(player, 10, "TRY AGAIN");
        assertEquals(path.path.pointCount, path.drawCount);
        assertTrue(player.shows("MISSED"));
        player.pass(1);
        // Round one starts with five lives, so the miss leaves four, and TRY AGAIN carries that
        // count into round 2.
        assertEquals(4, GameRounds.lives(player));
        player.tap("TRY AGAIN");
        player.pass(1);
        assertTrue(player.screen() instanceof AimScreen);
        assertTrue(player.shows("ROUND 2"));
        assertEquals(4, GameRounds.lives(player));

        // Round 2, aimed at the destination: HIT, base score, one tick per 10 %, total, lives won.
        Set<String> seen = GameRounds.playRound(player, 0);
        Shot shot = game.lastRound().shot;
        assertTrue(shot.isHit());
        int accuracy = shot.accuracyPercent();
        // Ticks run 0, 10, 20 and up to the accuracy; at 87 % the ticks 0 through 80 must all have
        // appeared.
        for (int tick = 0; tick <= accuracy; tick += 10) assertTrue(seen.contains(tick + "%"));
        assertTrue(seen.contains("HIT"));
        for (String text : new String[] {"BASE SCORE", "" + shot.baseScore(), "ACCURACY BONUS", accuracy + "%",
                "TOTAL SCORE", "" + shot.score(), "CONTINUE"}) {
            assertTrue(text, player.shows(text));
        }
        player.pass(1);
        // One life is won for each threshold reached at 80, 90 and 100 %, capped at five; at 92 %
        // two are won and lives go from 4 to min(6, 5) = 5.
        int won = (accuracy >= 80 ? 1 : 0) + (accuracy >= 90 ? 1 : 0) + (accuracy >= 100 ? 1 : 0);
        assertEquals(Math.min(4 + won, 5), GameRounds.lives(player));
        player.tap("CONTINUE");
        player.pass(1);
        assertTrue(player.screen() instanceof AimScreen);
        assertTrue(player.shows("ROUND 3"));
    }
}

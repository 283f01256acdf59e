/*
 * Turns a launch on the aim screen into the current round's shot, reports it to analytics and
 * shows the outcome screen. Each round takes one shot: the shot is stored on the round, and a
 * second launch in the same round throws. The outcome screen's done event leads to
 * EndTurnListener, which advances to the next round or ends the game.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.Launcher;
import com.zenrino.rmail.game.Round;
import com.zenrino.rmail.game.Shot;
import com.zenrino.rmail.ui.aim.LaunchEvent;
import com.zenrino.rmail.aim.OutcomeScreen;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class LaunchTurnListener extends ClassTypeFilter {

    final GameStage stage;

    LaunchTurnListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {

        // The cast assumes a LaunchEvent, the type this listener is constructed with.
        LaunchEvent launchEvent = (LaunchEvent) event;

        Game game = stage.game;
        {
            Launcher launcher = launchEvent.launcher;
            // Requires an existing round with no shot yet; breaking either rule throws
            // IllegalStateException.
            if (game.lastRound() == null) {
                throw new IllegalStateException("current turn is null");
            }
            Round round = game.lastRound();
            if (round.shot != null) {
                throw new IllegalStateException("already launched this turn");
            }
            // The shot is fixed from the chosen launcher and the round's target and tolerance.
            round.shot = new Shot(launcher, round.city.location, round.tolerance);
        }

        // Show the result
        OutcomeScreen outcomeView = new OutcomeScreen(game);
        // Reads the shot back through the game, which gives the shot just stored.
        Shot shot = stage.game.lastRound().shot;
        // Sends hit or miss, with the score under dimension index 3 and the accuracy percent under
        // index 5. A shot scoring 80 at 95 percent sends (3, 80, 5, 95).
        stage.analytics.sendEventWithDimensions("launch", shot.isHit() ? "hit" : "miss", Integer.valueOf(3), Integer.valueOf(shot.score()), Integer.valueOf(5), Integer.valueOf(shot.accuracyPercent()));

        outcomeView.addListener(ListenerAdapter.wrap(new EndTurnListener(stage, DoneEvent.class)));
        outcomeView.addListener(stage.createAbortOption());

        stage.setScreen(outcomeView);
        return true;
    }
}

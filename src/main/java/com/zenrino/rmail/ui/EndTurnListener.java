/*
 * Runs when the outcome screen is done. A finished game moves to the game-over screen and reports
 * its final score. Otherwise the next round is started if the current one is finished, and a new
 * aim screen is shown with a launch listener and the shared abort option. This closes the loop
 * with LaunchTurnListener.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.HighScore;
import com.zenrino.rmail.aim.AimScreen;
import com.zenrino.rmail.aim.GameOverScreen;
import com.zenrino.rmail.ui.aim.LaunchEvent;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class EndTurnListener extends ClassTypeFilter {

    final GameStage stage;

    EndTurnListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {

        if (stage.game.isOver()) {
            GameOverScreen gameOverView = new GameOverScreen(stage.game);

            HighScore gained = stage.game.summarize().toScore();
            // The score is sent as the value for dimension index 1; a final score of 420 gives
            // ("game", "over", 1, 420).
            stage.analytics.sendEventWithDimensions("game", "over", Integer.valueOf(1), Integer.valueOf(gained.score));

            // When the game-over screen is done, ShowPauseListener shows the highscores for this
            // game.
            gameOverView.addListener(ListenerAdapter.wrap(new ShowPauseListener(stage, DoneEvent.class)));
            stage.setScreen(gameOverView);

        } else {

            // Only advance once the current round is finished
            if (stage.game.lastRound().isFinished()) {
                Game game = stage.game;
                // Before nextRound, the last round must be finished or absent and the game must
                // not be over; otherwise an IllegalStateException is thrown.
                if (game.lastRound() != null && !game.lastRound().isFinished()) {
                    throw new IllegalStateException("turn still in progress");
                }
                if (game.isOver()) {
                    throw new IllegalStateException("game is already over");
                }
                game.nextRound();
            }
            AimScreen newScreen = new AimScreen(stage.game, stage.location);
            newScreen.addListener(ListenerAdapter.wrap(new LaunchTurnListener(stage, LaunchEvent.class)));
            newScreen.addListener(stage.createAbortOption());

            stage.setScreen(newScreen);
        }
        return true;
    }
}

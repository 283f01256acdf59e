/*
 * After the game-over screen, shows the highscores table for the finished game's difficulty, along
 * with the score summarized from that game. Its done event goes to BackToMenuListener, which
 * clears the game, so stage.game must still be set here.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class ShowPauseListener extends ClassTypeFilter {

    final GameStage stage;

    ShowPauseListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        HighscoresScreen highscoresScreen = new HighscoresScreen(stage.game.difficulty, stage.game.summarize().toScore());
        highscoresScreen.addListener(ListenerAdapter.wrap(new BackToMenuListener(stage, DoneEvent.class)));
        stage.setScreen(highscoresScreen);
        return true;
    }
}

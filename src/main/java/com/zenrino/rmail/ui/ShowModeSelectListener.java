/*
 * Starts the highscores browse from the main menu by showing the easy-difficulty table with a null
 * score. On its done event, NormalModeListener shows the normal table, whose own done event
 * returns to the menu. The path is menu, easy, normal, menu.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class ShowModeSelectListener extends ClassTypeFilter {

    final GameStage stage;

    ShowModeSelectListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        HighscoresScreen highscoresScreen = new HighscoresScreen(Difficulty.EASY, null);
        highscoresScreen.addListener(ListenerAdapter.wrap(new NormalModeListener(stage, DoneEvent.class)));
        stage.setScreen(highscoresScreen);
        return true;
    }
}

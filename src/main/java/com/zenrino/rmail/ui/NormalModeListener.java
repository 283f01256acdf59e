/*
 * Second step of the highscores browse. After the easy table is done, it shows the
 * normal-difficulty table with a null score. That table's done event is routed back to the main
 * menu through NormalModeStartListener.
 */
package com.zenrino.rmail.ui;

import com.zenrino.rmail.game.Difficulty;
import com.zenrino.rmail.aim.HighscoresScreen;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;
import com.zenrino.rmail.ui.screen.DoneEvent;
import com.zenrino.rmail.ui.util.ListenerAdapter;
import com.badlogic.gdx.scenes.scene2d.Event;

final class NormalModeListener extends ClassTypeFilter {

    final GameStage stage;

    NormalModeListener(GameStage stage, Class type) {
        super(type);
        this.stage = stage;
    }

    @Override
    public final boolean matches(Event event) {
        HighscoresScreen screen = new HighscoresScreen(Difficulty.NORMAL, null);
        screen.addListener(ListenerAdapter.wrap(new NormalModeStartListener(this, DoneEvent.class)));
        stage.setScreen(screen);
        return true;
    }
}

/*
 * Starts a game from the main menu. On a click, when a location is known, it builds a Game from
 * the chosen difficulty, the default city list and that location, and fires it in a
 * GameStartEvent.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.game.CityList;
import com.zenrino.rmail.game.Game;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.analytics.GameState;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayListener extends ClickListener {
    final MainMenuScreen screen;
    final GameState location;

    PlayListener(MainMenuScreen screen, GameState location) {
        this.screen = screen;
        this.location = location;
    }

    @Override
    public final void clicked(InputEvent event) {
        GeoPoint last = location.getLocation();
        // Without a position the click does nothing, matching the PLAY button being disabled in
        // that state.
        if (last != null) {
            GeoPoint record = screen.location.getLocation();
            CityList cities = CityList.loadDefault();
            screen.fire(new GameStartEvent(new Game(screen.difficulty, cities, record)));
        }
    }
}

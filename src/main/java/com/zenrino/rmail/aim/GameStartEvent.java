/*
 * Event carrying a newly built Game, fired by PlayListener from the main menu screen.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.zenrino.rmail.game.Game;

public class GameStartEvent extends Event {
    public final Game game;

    public GameStartEvent(Game game) {
        this.game = game;
    }
}

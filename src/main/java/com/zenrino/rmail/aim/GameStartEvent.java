package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.c_2;
import com.zenrino.rmail.game.Game;

/**
 * Event that carries a new game to start.
 */
public class GameStartEvent extends c_2 {
    public final Game game;

    public GameStartEvent(Game game) {
        this.game = game;
    }
}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.f.a.a_2;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Polls each frame for a stored location, showing why it is still missing.
 */
final class LocationCheckAction extends a_2 {
    final MainMenuScreen screen;
    final GameState store;
    final TextLabel hint;
    final Button playButton;
    final com.badlogic.gdx.f.a.h pulse;

    LocationCheckAction(MainMenuScreen screen, GameState store, TextLabel hint, Button playButton, com.badlogic.gdx.f.a.h pulse) {
        this.screen = screen;
        this.store = store;
        this.hint = hint;
        this.playButton = playButton;
        this.pulse = pulse;
    }

    @Override
    public final boolean a(float time) {
        GeoPoint record = store.getRecord();
        if (record == null) {
            // Separates a location still being found from network location being turned off.
            if (store.isActive()) {
                hint.a("Determining location...");
            } else {
                hint.a("Please enable network location in Settings!");
            }
            // Re-centres the origin because the text, and so the size, may have changed.
            hint.e(hint.h_3 / 2.0f, hint.i_3 / 2.0f);
            return false;
        }
        // Enables the buttons and drops the pulse listener, since Play is no longer disabled.
        screen.placePlayer(store.getRecord());
        playButton.s = false;
        screen.easyButton.s = false;
        screen.normalButton.s = false;
        playButton.b(pulse);
        // Removes the hint label right away.
        a_3.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.a()));
        return true;
    }
}

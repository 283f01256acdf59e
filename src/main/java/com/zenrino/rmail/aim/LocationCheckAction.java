/*
 * Polls the location on each frame while attached to the hint label. Once a position is available
 * it places the player, enables the game buttons and fades the hint out.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.GeoPoint;
import com.zenrino.rmail.analytics.GameState;
import com.zenrino.rmail.ui.widget.Button;
import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class LocationCheckAction extends Action {
    final MainMenuScreen screen;
    final GameState location;
    final TextLabel hint;
    final Button playButton;
    final InputListener pulse;

    LocationCheckAction(MainMenuScreen screen, GameState location, TextLabel hint, Button playButton, InputListener pulse) {
        this.screen = screen;
        this.location = location;
        this.hint = hint;
        this.playButton = playButton;
        this.pulse = pulse;
    }

    @Override
    public final boolean act(float time) {
        GeoPoint record = location.getLocation();
        if (record == null) {
            // isActive picks which hint text shows while no position is known yet.
            if (location.isActive()) {
                hint.setText("Determining location...");
            } else {
                hint.setText("Please enable network location in Settings!");
            }
            // A text change alters the label size, so the origin is re-centred each frame; this
            // keeps the pulse from PulseOnTouchListener scaling around the middle.
            hint.setOrigin(hint.width / 2.0f, hint.height / 2.0f);
            // Returning false keeps the action polling on the next frame.
            return false;
        }
        screen.placePlayer(location.getLocation());
        playButton.isDisabled = false;
        screen.easyButton.isDisabled = false;
        screen.normalButton.isDisabled = false;
        // The pulse listener is removed because the buttons now respond.
        playButton.removeListener(pulse);
        // actingActor is the hint label. It is made fully transparent and then removed from its
        // parent, and returning true ends this action.
        actingActor.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.removeActor()));
        return true;
    }
}

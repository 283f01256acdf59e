/*
 * Touch listener on the disabled PLAY button that briefly enlarges the location hint, pointing the
 * user at the reason the game cannot start.
 */
package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.widget.TextLabel;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class PulseOnTouchListener extends InputListener {
    final MainMenuScreen screen;
    final TextLabel hint;

    PulseOnTouchListener(MainMenuScreen screen, TextLabel hint) {
        this.screen = screen;
        this.hint = hint;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Scales the hint to 1.5 and back over 0.4 s in total, around the centred origin that
        // LocationCheckAction keeps setting. A touch during a pulse adds a second sequence that
        // runs alongside the first.
        Action inAction = Actions.sequence(
                Actions.scaleTo(1.5f, 1.5f, 0.2f, Interpolation.sineOut),
                Actions.scaleTo(1.0f, 1.0f, 0.2f, Interpolation.sineIn));
        hint.addAction(inAction);
        // The default false return leaves the touch unclaimed by this listener.
        return super.touchDown(event, x, y, pointer, button);
    }
}

package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Scales the location hint to 1.5 and back over 0.4 seconds when Play is touched while disabled.
 */
final class PulseOnTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final MainMenuScreen screen;
    final TextLabel hint;

    PulseOnTouchListener(MainMenuScreen screen, TextLabel hint) {
        this.screen = screen;
        this.hint = hint;
    }

    @Override
    public final boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        com.badlogic.gdx.scenes.scene2d.Action inAction = com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.5f, 1.5f, 0.2f, com.badlogic.gdx.math.Interpolation.sineOut),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.0f, 1.0f, 0.2f, com.badlogic.gdx.math.Interpolation.sineIn));
        hint.addAction(inAction);
        // Returns the parent result so touch handling goes on as it would without the pulse.
        return super.touchDown(event, x, y, pointer, button);
    }
}

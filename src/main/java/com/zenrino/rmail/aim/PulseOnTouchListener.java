package com.zenrino.rmail.aim;

import com.zenrino.rmail.ui.widget.TextLabel;

/**
 * Scales the location hint to 1.5 and back over 0.4 seconds when Play is touched while disabled.
 */
final class PulseOnTouchListener extends com.badlogic.gdx.f.a.h {
    final MainMenuScreen screen;
    final TextLabel hint;

    PulseOnTouchListener(MainMenuScreen screen, TextLabel hint) {
        this.screen = screen;
        this.hint = hint;
    }

    @Override
    public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        com.badlogic.gdx.f.a.a_2 inAction = com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.c(1.5f, 1.5f, 0.2f, com.badlogic.gdx.math.b.q),
                com.badlogic.gdx.f.a.a.a.c(1.0f, 1.0f, 0.2f, com.badlogic.gdx.math.b.p));
        hint.a(inAction);
        // Returns the parent result so touch handling goes on as it would without the pulse.
        return super.a(event, x, y, pointer, button);
    }
}

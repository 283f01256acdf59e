package com.zenrino.rmail.aim;

/**
 * Only calls the parent handler and changes no result.
 */
final class PassThroughInputListener extends com.badlogic.gdx.f.a.h {
    final CreditsScreen credits;

    PassThroughInputListener(CreditsScreen credits) {
        this.credits = credits;
    }

    @Override
    public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        return super.a(event, x, y, pointer, button);
    }
}

package com.zenrino.rmail.aim;

/**
 * Only calls the parent handler and changes no result.
 */
final class PassThroughInputListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final CreditsScreen credits;

    PassThroughInputListener(CreditsScreen credits) {
        this.credits = credits;
    }

    @Override
    public final boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        return super.touchDown(event, x, y, pointer, button);
    }
}

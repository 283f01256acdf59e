/*
 * Input listener whose touchDown only defers to InputListener's default, which returns false. It
 * therefore never claims the touch and receives no later drag or touchUp for it.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PassThroughInputListener extends InputListener {
    final CreditsScreen credits;

    PassThroughInputListener(CreditsScreen credits) {
        this.credits = credits;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return super.touchDown(event, x, y, pointer, button);
    }
}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Normal mode: holding the launch button charges the rocket, letting go launches it once it has
 * power.
 */
final class LaunchPressListener extends InputListener {
    final AimScreen screen;
    private LaunchAction charge;

    LaunchPressListener(AimScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Each press starts a fresh charge with no range limit.
        charge = new LaunchAction(screen, Float.MAX_VALUE);
        screen.addAction(charge);
        // Returning true makes this listener receive the touchUp of the same press.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // touchDown must have run first, since charge is null before the first press.
        charge.released = true;
        // Once the rocket goes, this listener removes itself, so it cannot launch twice.
        if (screen.rocketModel.power > 0f) {
            event.listenerActor.removeListener(this);
        }
    }
}

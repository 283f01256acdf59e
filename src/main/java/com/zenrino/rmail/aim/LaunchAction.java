package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zenrino.rmail.game.Launcher;

/**
 * Charges the rocket: power rises each frame until the rocket's range reaches the given one or
 * power is full, or until the launch button is let go; then the rocket launches if it has power.
 */
final class LaunchAction extends Action {
    /** Power gained per second, from none to full in two seconds. */
    private static final float CHARGE_RATE = 0.5f;

    final AimScreen screen;
    final float range;
    /** Set by LaunchPressListener when the launch button is let go. */
    boolean released;

    LaunchAction(AimScreen screen, float range) {
        this.screen = screen;
        this.range = range;
    }

    @Override
    public final boolean act(float delta) {
        Launcher model = screen.rocketModel;
        // The fire shows from the first charge on, so a second charge does not restart the shake.
        if (!screen.fireImage.visible) {
            AimScreen.startCharging(screen);
        }
        if (released) {
            // At 0 or below nothing is launched; LaunchHoldListener nudges the hint instead.
            if (model.power > 0f) {
                AimScreen.launch(screen);
            }
            // Returning true ends the charge, so a release is acted on only once.
            return true;
        }
        float lastPower = model.power;
        float lastRange = model.range();
        model.setPower(lastPower + CHARGE_RATE * delta);
        float newRange = model.range();
        // LaunchPressListener asks for range Float.MAX_VALUE, so its charge ends only at full
        // power or on release.
        if (newRange >= range || model.power >= 1f) {
            // Settles between the last two steps, so the range lands on the wanted one.
            if (newRange >= range && newRange > lastRange) {
                // The guard above keeps this from dividing by zero. Example: power 0.40 to 0.41
                // moves range 100 to 110, so a wanted 105 settles power at 0.405.
                model.setPower(lastPower + (model.power - lastPower) * (range - lastRange) / (newRange - lastRange));
            }
            AimScreen.launch(screen);
            return true;
        }
        return false;
    }
}

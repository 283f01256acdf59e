package com.zenrino.rmail.ui.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Actions that bring an actor into view.
 */
public final class AppearActions {

    /**
     * Grows the actor from nothing to its full size around its origin over the given time.
     */
    public static Action appear(float duration) {
        // The instant scale to 0 makes every grow start from nothing. swingOut overshoots full
        // size before settling.
        return Actions.sequence(
                Actions.scaleTo(0f, 0f, 0f, null),
                Actions.scaleTo(1f, 1f, duration, Interpolation.swingOut));
    }
}

package com.zenrino.rmail.ui.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Actions that bring an actor into view.
 */
public final class AppearActions {

    /**
     * Grows the actor from nothing to its full size around its origin over the given time.
     */
    public static Action appear(float duration) {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0f, 0f, 0f, null),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, duration, com.badlogic.gdx.math.Interpolation.swingOut));
    }
}

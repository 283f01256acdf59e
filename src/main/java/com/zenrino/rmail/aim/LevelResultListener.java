/*
 * Type filter for dismissals of the in-game settings dialog; when the result is ABORT it fires an
 * AbortEvent from the game screen.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.zenrino.rmail.dialog.DialogResult;
import com.zenrino.rmail.dialog.DismissEvent;
import com.zenrino.rmail.ui.screen.AbortEvent;
import com.zenrino.rmail.ui.screen.ClassTypeFilter;

final class LevelResultListener extends ClassTypeFilter {
    final ShowLevelAction action;

    LevelResultListener(ShowLevelAction action, Class type) {
        super(type);
        this.action = action;
    }

    @Override
    public final boolean matches(Event event) {
        // The cast relies on the filter type being DismissEvent, as ShowLevelAction passes. The
        // method returns true for every event.
        if ((((DismissEvent) event).result == DialogResult.ABORT)) {
            action.screen.fire(new AbortEvent());
        }

        return true;
    }
}

/*
 * Shakes the power gauge tutorial sheet when a PowerEvent reaches it. Each pass moves the group
 * +20, -20, -20 and +20 on x, 0.1s per move, ending where it started. Two passes take 0.8s.
 * PowerEvent is consumed by returning true; every other event returns false and passes through.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

final class WobbleEventListener implements EventListener {
    final AimScreen screen;
    final Group group;

    WobbleEventListener(AimScreen screen, Group group) {
        this.screen = screen;
        this.group = group;
    }

    @Override
    public boolean handle(Event event) {
        if (event instanceof PowerEvent) {
            SequenceAction action = Actions.sequence(
                    Actions.moveBy(20f, 0, 0.1f, Interpolation.sineOut),
                    Actions.moveBy(-20f, 0, 0.1f, Interpolation.sineIn),
                    Actions.moveBy(-20f, 0, 0.1f, Interpolation.sineOut),
                    Actions.moveBy(20f, 0, 0.1f, Interpolation.sineIn));
            RepeatAction repeat = Actions.action(RepeatAction.class);
            // Two passes of the 0.4s shake; each PowerEvent adds another repeat alongside any
            // still running.
            repeat.repeatCount = 2;
            repeat.setAction(action);
            group.addAction(repeat);
            return true;
        }
        return false;
    }
}

/*
 * Reply-button handler for a coach-mark sheet: fires a ContinueEvent on the sheet group, which the
 * waitFor(ContinueEvent) step in buildStep's sequence waits for.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ResetOnTapListener extends ClickListener {
    final AimScreen screen;
    final Group group;

    ResetOnTapListener(AimScreen screen, Group group) {
        super();
        this.screen = screen;
        this.group = group;
    }

    @Override
    public void clicked(InputEvent event) {
        group.fire(new ContinueEvent());
    }
}

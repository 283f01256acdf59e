package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Shakes the tutorial sheet sideways when a PowerEvent reaches it, as a hint to build power first.
 */
final class WobbleEventListener implements com.badlogic.gdx.scenes.scene2d.EventListener {
    final AimScreen screen;
    final com.badlogic.gdx.scenes.scene2d.Group group;

    WobbleEventListener(AimScreen screen, com.badlogic.gdx.scenes.scene2d.Group group) {
        this.screen = screen;
        this.group = group;
    }

    @Override
    public boolean handle(Event event) {
        if (event instanceof PowerEvent) {
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(20f, 0, 0.1f, com.badlogic.gdx.math.Interpolation.sineOut),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(-20f, 0, 0.1f, com.badlogic.gdx.math.Interpolation.sineIn),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(-20f, 0, 0.1f, com.badlogic.gdx.math.Interpolation.sineOut),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(20f, 0, 0.1f, com.badlogic.gdx.math.Interpolation.sineIn));
            com.badlogic.gdx.scenes.scene2d.actions.RepeatAction repeat = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RepeatAction.class);
            // Runs the left and right shake twice, 0.8 s in total.
            repeat.repeatCount = 2;
            repeat.setAction(action);
            group.addAction(repeat);
            return true;
        }
        // Other events pass through unhandled.
        return false;
    }
}

package com.zenrino.rmail.aim;

final class ResetOnTapListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final AimScreen screen;
    final com.badlogic.gdx.scenes.scene2d.Group group;

    ResetOnTapListener(AimScreen screen, com.badlogic.gdx.scenes.scene2d.Group group) {
        super();
        this.screen = screen;
        this.group = group;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        // Lets the waiting tutorial sequence go on to its fade out.
        group.fire(new ContinueEvent());
    }
}

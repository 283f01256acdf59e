package com.zenrino.rmail.aim;

/**
 * Asks for the about screen through an event.
 */
final class AboutListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    AboutListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        screen.fire(new AboutScreenEvent());
    }
}

package com.zenrino.rmail.aim;

/**
 * Opens the given link when tapped.
 */
final class OpenUrlListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final String url;

    OpenUrlListener(String url) {
        this.url = url;
    }

    @Override
    public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
        com.badlogic.gdx.Gdx.net.openURI(url);
        // Marks the event handled so it goes no further.
        event.stopped = true;
    }
}

/*
 * Opens the given URL through Gdx.net when clicked.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OpenUrlListener extends ClickListener {
    final String url;

    OpenUrlListener(String url) {
        this.url = url;
    }

    @Override
    public final void clicked(InputEvent event) {
        Gdx.net.openURI(url);
        // Stopping the event keeps the listeners of ancestor actors from also handling this click.
        event.stopped = true;
    }
}

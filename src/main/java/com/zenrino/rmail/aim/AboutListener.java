/*
 * Click listener that fires an AboutScreenEvent from the main menu screen, so the event travels up
 * from there to the handlers of its ancestors.
 */
package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AboutListener extends ClickListener {
    final MainMenuScreen screen;

    AboutListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event) {
        screen.fire(new AboutScreenEvent());
    }
}

package com.zenrino.rmail.aim;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base class of the screens in this package.
 */
public abstract class BaseScreen extends Group {

    @Override
    protected final void setStage(Stage stage) {
        super.setStage(stage);
        // Once attached to a parent, the screen registers itself with the stage.
        if (this.stage != null) {
            stage.setKeyboardFocus(this);
        }
    }

    public abstract boolean isMenuScreen();

    /**
     * Fires the event that asks the stage for the next screen.
     */
    public final void navigateTo(Event event) {
        fire(event);
    }
}

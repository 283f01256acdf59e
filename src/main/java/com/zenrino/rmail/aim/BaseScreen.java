package com.zenrino.rmail.aim;

/**
 * Base class of the screens in this package.
 */
public abstract class BaseScreen extends com.badlogic.gdx.scenes.scene2d.Group {

    @Override
    protected final void setStage(com.badlogic.gdx.scenes.scene2d.Stage stage) {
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
    public final void navigateTo(com.badlogic.gdx.scenes.scene2d.Event event) {
        fire(event);
    }
}

package com.zenrino.rmail.aim;

/**
 * Base class of the screens in this package.
 */
public abstract class BaseScreen extends com.badlogic.gdx.f.a.e {

    @Override
    protected final void a(com.badlogic.gdx.f.a.j stage) {
        super.a(stage);
        // Once attached to a parent, the screen registers itself with the stage.
        if (a_3 != null) {
            stage.b(this);
        }
    }

    public abstract boolean isMenuScreen();

    /**
     * Fires the event that asks the stage for the next screen.
     */
    public final void navigateTo(com.badlogic.gdx.f.a.c_2 event) {
        a(event);
    }
}

package com.zenrino.rmail.ui.background;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Draws nothing itself: while on a stage, its colour is the colour the frame is cleared with.
 */
public final class Background extends Actor {

    /** The background on stage, or null when there is none. */
    private static Background current;

    public Background(Skin skin, String colorName) {
        this(skin.getColor(colorName));
    }

    public Background(Color color) {
        setColor(color);
    }

    @Override
    protected final void setStage(Stage stage) {
        super.setStage(stage);
        if (stage != null) {
            // The background that most recently joined a stage sets the clear colour.
            current = this;
        } else if (current == this) {
            // Cleared only when this was the current one, so removing an older background keeps a
            // newer one in place.
            current = null;
        }
    }

    /**
     * The colour of the background on stage, or null when none is.
     */
    public static Color getClearColor() {
        return current != null ? current.color : null;
    }
}

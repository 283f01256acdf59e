package com.zenrino.rmail.ui.background;

import com.badlogic.gdx.f.a.b.l;
import com.badlogic.gdx.graphics.b;

/**
 * Draws nothing itself: while on a stage, its colour is the colour the frame is cleared with.
 */
public final class Background extends com.badlogic.gdx.f.a.b_2 {

    /** The background on stage, or null when there is none. */
    private static Background current;

    public Background(l skin, String colorName) {
        this(skin.a(colorName));
    }

    public Background(b color) {
        a(color);
    }

    @Override
    protected final void a(com.badlogic.gdx.f.a.j stage) {
        super.a(stage);
        if (stage != null) {
            current = this;
        } else if (current == this) {
            current = null;
        }
    }

    /**
     * The colour of the background on stage, or null when none is.
     */
    public static b getClearColor() {
        return current != null ? current.o_2 : null;
    }
}

// Stand-in for the engine's layout value (libGDX-style Value.Fixed): a fixed number of units.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Concrete here, while libGDX's Value is abstract.
 */
public class Value {
    private final float value;

    public Value(float value) {
        this.value = value;
    }

    /** The value for the given actor (the same for every actor). */
    public float get(Actor context) {
        return value;
    }
}

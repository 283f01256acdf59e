// Stand-in for the engine's layout value (libGDX-style Value.Fixed): a fixed number of units.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class x {
    private final float value;

    public x(float value) {
        this.value = value;
    }

    /** The value for the given actor (the same for every actor). */
    public float a(b_2 context) {
        return value;
    }
}

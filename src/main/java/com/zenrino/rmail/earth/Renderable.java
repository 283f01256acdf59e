package com.zenrino.rmail.earth;

import com.badlogic.gdx.graphics.a_2;

/**
 * Something EarthScene draws on the sphere with the line shader already bound.
 */
public interface Renderable {
    void render(a_2 camera);
}

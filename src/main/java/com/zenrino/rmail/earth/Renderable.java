/*
 * Draws with the given camera while EarthScene has the curve shader begun.
 */
package com.zenrino.rmail.earth;

import com.badlogic.gdx.graphics.Camera;

public interface Renderable {
    void render(Camera camera);
}

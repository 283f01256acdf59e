package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.ah;

// Stand-in for the engine's Viewport: a camera showing a world of b x c units in the screen
// rectangle d, e, f, g (pixels, y up from the bottom, as glViewport takes it).
public class c {
    /** Camera. */
    public com.badlogic.gdx.graphics.a_2 a;
    /** World width and height. */
    public float b, c;
    /** Screen x, y, width, height. */
    public int d, e, f, g;
    /** Full screen height, to turn touch y (down) into GL y (up). */
    int screenHeight;

    public c(com.badlogic.gdx.graphics.a_2 camera) {
        a = camera;
    }

    /** update: uses the whole screen; subclasses place the world inside it. */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenHeight = screenHeight;
        d = 0;
        e = 0;
        f = screenWidth;
        g = screenHeight;
        a(centerCamera);
    }

    /** apply: sets the GL viewport and fits the camera to the world size. */
    public void a(boolean centerCamera) {
        if (com.badlogic.gdx.h.g != null) com.badlogic.gdx.h.g.glViewport(d, e, f, g);
        a.j = b;
        a.k = c;
        if (centerCamera) a.a.a(b / 2, c / 2, 0);
        a.a();
    }

    /** project: world point to screen pixels (y up), in place. */
    public ah a(ah world) {
        float left = a.a.a - b / 2, bottom = a.a.b - c / 2;
        world.a(d + (world.d - left) * f / b, e + (world.e - bottom) * g / c);
        return world;
    }

    /** Screen pixels (y down, as touches come) to a world point, in place. */
    public ah unproject(ah screen) {
        float left = a.a.a - b / 2, bottom = a.a.b - c / 2;
        float glY = screenHeight - 1 - screen.e;
        screen.a(left + (screen.d - d) * b / f, bottom + (glY - e) * c / g);
        return screen;
    }
}

package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;

// Stand-in for the engine's Viewport: a camera showing a world of worldWidth x worldHeight units in
// the screen rectangle viewportX, viewportY, viewportWidth, viewportHeight (pixels, y up from the
// bottom, as glViewport takes it).
public class Viewport {
    /** Camera. */
    public Camera camera;
    /** World width and height. */
    public float worldWidth, worldHeight;
    /** Screen x, y, width, height. */
    public int viewportX, viewportY, viewportWidth, viewportHeight;
    /** Full screen height, to turn touch y (down) into GL y (up). */
    int screenHeight;

    public Viewport(Camera camera) {
        this.camera = camera;
    }

    /** update: uses the whole screen; subclasses place the world inside it. */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenHeight = screenHeight;
        viewportX = 0;
        viewportY = 0;
        viewportWidth = screenWidth;
        viewportHeight = screenHeight;
        apply(centerCamera);
    }

    /** apply: sets the GL viewport and fits the camera to the world size. */
    public void apply(boolean centerCamera) {
        if (Gdx.gl != null) Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        camera.update();
    }

    /** project: world point to screen pixels (y up), in place. */
    public Vector2 project(Vector2 world) {
        float left = camera.position.x - worldWidth / 2, bottom = camera.position.y - worldHeight / 2;
        world.set(viewportX + (world.x - left) * viewportWidth / worldWidth, viewportY + (world.y - bottom) * viewportHeight / worldHeight);
        return world;
    }

    /** Screen pixels (y down, as touches come) to a world point, in place. */
    public Vector2 unproject(Vector2 screen) {
        float left = camera.position.x - worldWidth / 2, bottom = camera.position.y - worldHeight / 2;
        float glY = screenHeight - 1 - screen.y;
        screen.set(left + (screen.x - viewportX) * worldWidth / viewportWidth, bottom + (glY - viewportY) * worldHeight / viewportHeight);
        return screen;
    }
}

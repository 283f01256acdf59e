package com.badlogic.gdx;

// Stand-in for the engine's application listener/adapter: the backend drives these callbacks.
public class ApplicationAdapter {
    /** create */
    public void create() {
    }

    /** resize */
    public void resize(int width, int height) {
    }

    /** render one frame */
    public void render() {
    }

    /** pause */
    public void pause() {
    }

    /** resume */
    public void resume() {
    }

    /** dispose */
    public void dispose() {
    }
}

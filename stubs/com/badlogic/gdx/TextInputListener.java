package com.badlogic.gdx;

// Stand-in for the engine's text input listener (answer to Gdx.input's text prompt).
public interface TextInputListener {
    /** The player entered text and pressed OK. */
    void input(String text);

    /** The prompt was canceled. */
    void canceled();
}

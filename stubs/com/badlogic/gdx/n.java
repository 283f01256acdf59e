package com.badlogic.gdx;

// Stand-in for the engine's text input listener (answer to Gdx.input's text prompt).
public interface n {
    /** The player entered text and pressed OK. */
    void a(String text);

    /** The prompt was canceled. */
    void a();
}

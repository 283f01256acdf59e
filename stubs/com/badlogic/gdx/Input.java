package com.badlogic.gdx;

// Stand-in for the engine's Input service, written from its callers (Gdx.input).
public interface Input {
    /** Registers the processor that gets touches and keys. */
    void setInputProcessor(InputProcessor processor);

    /** Catches the back key: it goes to the processor instead of closing the app. */
    void setCatchBackKey();

    /** Last touch x, in screen pixels. */
    int getX();

    /** Last touch y, in screen pixels (y down). */
    int getY();

    /** Compass azimuth in degrees, from the accelerometer and magnetic field. */
    float getAzimuth();

    /** Asks the player for text; the listener gets the answer on the render thread. */
    void getTextInput(Input.TextInputListener listener, String title, String text);

    // Stand-in for the engine's text input listener (answer to Gdx.input's text prompt).
    public interface TextInputListener {
        /** The player entered text and pressed OK. */
        void input(String text);

        /** The prompt was canceled. */
        void canceled();
    }
}

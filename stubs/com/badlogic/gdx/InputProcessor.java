package com.badlogic.gdx;

// Stand-in for the engine's input processor: the backend hands touches (screen pixels, y down)
// and keys to the processor the game registers with Gdx.input.setInputProcessor(processor).
public interface InputProcessor {
    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean keyTyped(char character);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    /**
     * There is no mouseMoved or scrolled, unlike libGDX.
     */
    boolean touchDragged(int screenX, int screenY, int pointer);
}

package com.badlogic.gdx.f.a;

// Stand-in for the engine's InputEvent type.
public enum g {
    touchDown, touchUp, touchDragged, enter, exit, keyDown, keyUp, keyTyped
}

package com.badlogic.gdx.scenes.scene2d;

// Stand-in for the engine's InputEvent type.
public enum Type {
    touchDown, touchUp, touchDragged, enter, exit, keyDown, keyUp, keyTyped
}

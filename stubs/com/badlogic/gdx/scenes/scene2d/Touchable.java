package com.badlogic.gdx.scenes.scene2d;

// Stand-in for the engine's Touchable setting: enabled, disabled, childrenOnly.
public enum Touchable {
    enabled, disabled, childrenOnly
}

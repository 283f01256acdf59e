package com.badlogic.gdx.scenes.scene2d;

// Stand-in for the engine's Touchable setting: a enabled, b disabled, c children only.
public enum Touchable {
    enabled, disabled, childrenOnly
}

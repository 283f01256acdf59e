package com.badlogic.gdx.f.a;

// Stand-in for the engine's Touchable setting: a enabled, b disabled, c children only.
public enum l {
    a, b, c
}

// Stand-in for the engine's table debug modes (libGDX-style Table.Debug): none.
package com.badlogic.gdx.scenes.scene2d.ui;

public enum Debug {
    none
}

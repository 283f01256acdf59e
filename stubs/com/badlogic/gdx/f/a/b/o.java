// Stand-in for the engine's table debug modes (libGDX-style Table.Debug): none.
package com.badlogic.gdx.f.a.b;

public enum o {
    a
}

// Stand-in for the engine's table debug modes (libGDX-style Table.Debug): none, all, table, cell,
// actor.
package com.badlogic.gdx.f.a.b;

public enum o {
    a, b, c, d, e
}

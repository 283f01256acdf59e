// Stand-in for the engine's button style (libGDX-style Button.ButtonStyle), written from its
// callers: up, down, over, checked, checked-over and disabled drawables.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;

public class c {
    public i a, b, c, d, e, f;

    public c() {}
}

// Stand-in for the engine's mesh builder vertex (libGDX-style MeshPartBuilder.VertexInfo), written
// from its callers.
package com.badlogic.gdx.graphics.a.b;

import com.badlogic.gdx.math.ai;

public class e {
    public final ai position = new ai(), normal = new ai(0, 1, 0);
    public boolean hasPosition, hasNormal, hasUV;
    public float u, v;

    /** Clears every part (set(null, null, null, null)). */
    public e b() {
        hasPosition = hasNormal = hasUV = false;
        return this;
    }

    /** Sets the position (x, y, 0). */
    public e a(float x, float y) {
        position.a(x, y, 0);
        hasPosition = true;
        return this;
    }

    /** Sets the normal to the z axis (facing the viewer). */
    public e c() {
        normal.a(0, 0, 1);
        hasNormal = true;
        return this;
    }

    /** Sets the texture coordinates. */
    public e b(float u, float v) {
        this.u = u;
        this.v = v;
        hasUV = true;
        return this;
    }
}

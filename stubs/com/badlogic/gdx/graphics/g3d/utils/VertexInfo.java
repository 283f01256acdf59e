// Stand-in for the engine's mesh builder vertex (libGDX-style MeshPartBuilder.VertexInfo), written
// from its callers.
package com.badlogic.gdx.graphics.g3d.utils;

import com.badlogic.gdx.math.Vector3;

public class VertexInfo {
    public final Vector3 position = new Vector3(), normal = new Vector3(0, 1, 0);
    public boolean hasPosition, hasNormal, hasUV;
    public float u, v;

    /** Clears every part (set(null, null, null, null)). */
    public VertexInfo reset() {
        // Only the flags clear here, whereas libGDX also resets the stored values.
        hasPosition = hasNormal = hasUV = false;
        return this;
    }

    /** Sets the position (x, y, 0). */
    public VertexInfo setPos(float x, float y) {
        position.set(x, y, 0);
        hasPosition = true;
        return this;
    }

    /** Sets the normal to the z axis (facing the viewer). */
    public VertexInfo setNor() {
        normal.set(0, 0, 1);
        hasNormal = true;
        return this;
    }

    /** Sets the texture coordinates. */
    public VertexInfo setUV(float u, float v) {
        this.u = u;
        this.v = v;
        hasUV = true;
        return this;
    }
}

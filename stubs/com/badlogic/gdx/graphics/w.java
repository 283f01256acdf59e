// Stand-in for the engine's vertex attribute list (libGDX-style VertexAttributes), written from
// its callers.
package com.badlogic.gdx.graphics;

public final class w {
    public final v[] a;
    /** Vertex size in bytes. */
    public final int b;

    public w(v... attributes) {
        a = attributes;
        int offset = 0;
        for (v attribute : attributes) {
            attribute.e = offset;
            offset += attribute.size();
        }
        b = offset;
    }

    /** The first attribute with the given usage, or null. */
    public v a(int usage) {
        for (v attribute : a)
            if (attribute.a == usage)
                return attribute;
        return null;
    }
}

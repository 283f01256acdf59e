// Stand-in for the engine's vertex attribute list (libGDX-style VertexAttributes), written from
// its callers.
package com.badlogic.gdx.graphics;

public final class VertexAttributes {
    public final VertexAttribute[] attributes;
    /** Vertex size in bytes. */
    public final int vertexSize;

    public VertexAttributes(VertexAttribute... attributes) {
        this.attributes = attributes;
        // No attributes gives size 0; libGDX throws instead.
        int offset = 0;
        for (VertexAttribute attribute : attributes) {
            attribute.offset = offset;
            offset += attribute.size();
        }
        vertexSize = offset;
    }

    /** The first attribute with the given usage, or null. */
    public VertexAttribute findByUsage(int usage) {
        for (VertexAttribute attribute : attributes)
            if (attribute.usage == usage)
                return attribute;
        return null;
    }
}

// Stand-in for the engine's vertex attribute (libGDX-style VertexAttribute), written from its
// callers.
package com.badlogic.gdx.graphics;

public final class VertexAttribute {
    /** Usage flags: position, colour, packed colour, normal, texture coordinates, generic. */
    private static final int POSITION = 1, COLOR_PACKED = 4, TEX_COORDS = 16;

    /** Usage flag. */
    public final int usage;
    /** Number of components. */
    public final int numComponents;
    /** Shader attribute name. */
    public final String alias;
    /** Byte offset in a vertex, set by the vertex attributes that hold it. */
    public int offset;

    public VertexAttribute(int usage, int numComponents, String alias) {
        this.usage = usage;
        this.numComponents = numComponents;
        this.alias = alias;
    }

    /** Position: three floats, a_position. */
    public static VertexAttribute Position() {
        return new VertexAttribute(POSITION, 3, "a_position");
    }

    /** Texture coordinates: two floats, a_texCoord0. */
    public static VertexAttribute TexCoords() {
        // Always unit 0; libGDX's TexCoords takes the unit as an argument.
        return new VertexAttribute(TEX_COORDS, 2, "a_texCoord0");
    }

    /** Size in bytes. */
    int size() {
        return usage == COLOR_PACKED ? 4 : 4 * numComponents;
    }
}

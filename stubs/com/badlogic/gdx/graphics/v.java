// Stand-in for the engine's vertex attribute (libGDX-style VertexAttribute), written from its
// callers.
package com.badlogic.gdx.graphics;

public final class v {
    /** Usage flags: position, colour, packed colour, normal, texture coordinates, generic. */
    private static final int POSITION = 1, COLOR_PACKED = 4, TEX_COORDS = 16;

    /** Usage flag. */
    public final int a;
    /** Number of components. */
    public final int b;
    /** Shader attribute name. */
    public final String c;
    /** Byte offset in a vertex, set by the vertex attributes that hold it. */
    public int e;

    public v(int usage, int numComponents, String alias) {
        a = usage;
        b = numComponents;
        c = alias;
    }

    /** Position: three floats, a_position. */
    public static v a() {
        return new v(POSITION, 3, "a_position");
    }

    /** Texture coordinates: two floats, a_texCoord0. */
    public static v b() {
        return new v(TEX_COORDS, 2, "a_texCoord0");
    }

    /** Size in bytes. */
    int size() {
        return a == COLOR_PACKED ? 4 : 4 * b;
    }
}

// Stand-in for the engine's mesh builder (libGDX-style MeshBuilder), written from its callers:
// the caller begins it by hand through the fields, adds vertices and indices, and end() ends it.
package com.badlogic.gdx.graphics.g3d.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import java.util.Arrays;

public class MeshBuilder {
    /** A growable list of shorts (the indices). */
    public static final class Shorts {
        public short[] items = new short[16];
        public int size;

        /** Adds one. */
        public void add(short value) {
            if (size == items.length)
                items = Arrays.copyOf(items, Math.max(8, size * 2));
            items[size++] = value;
        }
    }

    /** Scratch vertices for the four corners of a rectangle. */
    public final VertexInfo vertTmp1 = new VertexInfo(), vertTmp2 = new VertexInfo(), vertTmp3 = new VertexInfo(), vertTmp4 = new VertexInfo();
    /** Vertex attributes while building, null otherwise. */
    public VertexAttributes attributes;
    /** Vertices and indices. */
    public final FloatArray vertices = new FloatArray();
    public final Shorts indices = new Shorts();
    /** Floats per vertex, vertex count, first index of the part. */
    public int stride, vindex, istart;
    /** Offsets (in floats) and sizes: position offset, position size, normal, colour, colour size, packed colour, uv. */
    public int posOffset, posSize, norOffset, colOffset, colSize, cpOffset, uvOffset;
    /** Current part and all parts. */
    public Object part;
    public final Array parts = new Array();
    /** Has a colour set. */
    public boolean colorSet;
    /** Primitive type: 0 points, 1 lines, 4 triangles. */
    public int primitiveType;
    /** Texture coordinate range: u min, u max, v min, v max. */
    public float uMin = 0, uMax = 1, vMin = 0, vMax = 1;
    /** The vertex being written. */
    public float[] vertex;

    /** Adds a vertex; returns its index. */
    public short vertex(VertexInfo info) {
        Arrays.fill(vertex, 0);
        if (info.hasPosition) {
            vertex[posOffset] = info.position.x;
            if (posSize > 1) vertex[posOffset + 1] = info.position.y;
            if (posSize > 2) vertex[posOffset + 2] = info.position.z;
        }
        if (norOffset >= 0 && info.hasNormal) {
            vertex[norOffset] = info.normal.x;
            vertex[norOffset + 1] = info.normal.y;
            vertex[norOffset + 2] = info.normal.z;
        }
        // Colour components are always 1 here, whereas libGDX writes the vertex's or builder's
        // colour.
        if (colOffset >= 0)
            for (int n2 = 0; n2 < colSize; n2++)
                vertex[colOffset + n2] = 1;
        if (uvOffset >= 0 && info.hasUV) {
            // u and v go in as given, whereas libGDX first maps them into the uMin..uMax,
            // vMin..vMax range.
            vertex[uvOffset] = info.u;
            vertex[uvOffset + 1] = info.v;
        }
        for (float value : vertex)
            vertices.add(value);
        return (short) vindex++;
    }

    /** Makes room for count more indices. */
    public void ensureIndices(int count) {
        if (indices.size + count > indices.items.length)
            indices.items = Arrays.copyOf(indices.items, indices.size + count);
    }

    /** Ends building: a static mesh with the vertices and indices. */
    public Mesh end() {
        if (attributes == null)
            throw new RuntimeException("Call begin() first");
        Mesh mesh = new Mesh(true, vertices.size / stride, indices.size, attributes);
        mesh.setVertices(Arrays.copyOf(vertices.items, vertices.size));
        mesh.setIndices(Arrays.copyOf(indices.items, indices.size));
        attributes = null;
        return mesh;
    }
}

// Stand-in for the engine's mesh (libGDX-style Mesh), written from its callers. No GL: it keeps
// its vertices and indices; rendering is a no-op.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.m;

public class g {
    private final w attributes;
    private final int maxVertices, maxIndices;
    private float[] vertices = new float[0];
    private short[] indices = new short[0];
    private boolean disposed;

    public g(boolean isStatic, int maxVertices, int maxIndices, v... attributes) {
        this(isStatic, maxVertices, maxIndices, new w(attributes));
    }

    public g(boolean isStatic, int maxVertices, int maxIndices, w attributes) {
        this.maxVertices = maxVertices;
        this.maxIndices = maxIndices;
        this.attributes = attributes;
    }

    /** Sets the vertices (copied). */
    public g a(float[] values) {
        if (values.length > maxVertices * (attributes.b / 4))
            throw new IllegalArgumentException("Too many vertices: " + values.length);
        vertices = values.clone();
        return this;
    }

    /** Sets the indices (copied). */
    public g a(short[] values) {
        if (values.length > maxIndices)
            throw new IllegalArgumentException("Too many indices: " + values.length);
        indices = values.clone();
        return this;
    }

    /** Renders all vertices (or indices) with the given primitive type. */
    public void a(m shader, int primitiveType) {
        a(shader, primitiveType, indices.length > 0 ? indices.length : vertices.length / Math.max(1, attributes.b / 4));
    }

    /** Renders the first count vertices (or indices) with the given primitive type. */
    public void a(m shader, int primitiveType, int count) {
        if (disposed)
            throw new IllegalStateException("Mesh disposed");
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the mesh. */
    public void b() {
        disposed = true;
    }
}

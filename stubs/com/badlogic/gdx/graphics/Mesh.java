// Stand-in for the engine's mesh (libGDX-style Mesh), written from its callers. No GL: it keeps
// its vertices and indices; rendering is a no-op.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class Mesh {
    private final VertexAttributes attributes;
    private final int maxVertices, maxIndices;
    private float[] vertices = new float[0];
    private short[] indices = new short[0];
    private boolean disposed;

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
        this(isStatic, maxVertices, maxIndices, new VertexAttributes(attributes));
    }

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttributes attributes) {
        this.maxVertices = maxVertices;
        this.maxIndices = maxIndices;
        this.attributes = attributes;
    }

    /** Sets the vertices (copied). */
    public Mesh setVertices(float[] values) {
        if (values.length > maxVertices * (attributes.vertexSize / 4))
            throw new IllegalArgumentException("Too many vertices: " + values.length);
        vertices = values.clone();
        return this;
    }

    /** Sets the indices (copied). */
    public Mesh setIndices(short[] values) {
        if (values.length > maxIndices)
            throw new IllegalArgumentException("Too many indices: " + values.length);
        indices = values.clone();
        return this;
    }

    /** Renders all vertices (or indices) with the given primitive type. */
    public void render(ShaderProgram shader, int primitiveType) {
        render(shader, primitiveType, indices.length > 0 ? indices.length : vertices.length / Math.max(1, attributes.vertexSize / 4));
    }

    /** Renders the first count vertices (or indices) with the given primitive type. */
    public void render(ShaderProgram shader, int primitiveType, int count) {
        if (disposed)
            throw new IllegalStateException("Mesh disposed");
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the mesh. */
    public void dispose() {
        disposed = true;
    }
}

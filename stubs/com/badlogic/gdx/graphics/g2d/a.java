// Stand-in for the engine's sprite batch (libGDX-style Batch/SpriteBatch), written from its
// callers. Drawing is a no-op; it keeps its colour, shader, matrices and begin/end state.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.m;
import com.badlogic.gdx.math.Matrix4;

public class a {
    private final Matrix4 projection = new Matrix4(), transform = new Matrix4();
    private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    private m shader;
    private boolean drawing;

    /** Begins drawing. */
    public void a() {
        if (drawing)
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** Ends drawing. */
    public void c() {
        if (!drawing)
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** Sets the projection matrix (copied). */
    public void a(Matrix4 matrix) {
        System.arraycopy(matrix.b, 0, projection.b, 0, 16);
    }

    /** Sets the transform matrix (copied). */
    public void b(Matrix4 matrix) {
        System.arraycopy(matrix.b, 0, transform.b, 0, 16);
    }

    /** The projection matrix. */
    public Matrix4 f() {
        return projection;
    }

    /** The transform matrix. */
    public Matrix4 g() {
        return transform;
    }

    /** Sets the shader, null for the default one. */
    public void a(m shader) {
        this.shader = shader;
    }

    public void a(float r, float g, float b, float a) {
        color.a(r, g, b, a);
    }

    /** Draws part of a texture at its own size. */
    public void a(com.badlogic.gdx.graphics.p texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
        draw();
    }

    /** Draws a region stretched to the given size. */
    public void draw(r region, float x, float y, float width, float height) {
        draw();
    }

    private void draw() {
        if (!drawing)
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }
}

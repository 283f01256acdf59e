// Stand-in for the engine's sprite batch (libGDX-style Batch/SpriteBatch), written from its
// callers. Drawing is a no-op; it keeps its colour, shader, matrices and begin/end state.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Batch {
    private final Matrix4 projection = new Matrix4(), transform = new Matrix4();
    private final Color color = new Color(1, 1, 1, 1);
    private ShaderProgram shader;
    private boolean drawing;

    /** Begins drawing. */
    public void begin() {
        if (drawing)
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** Ends drawing. */
    public void end() {
        if (!drawing)
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** Sets the projection matrix (copied). */
    public void setProjectionMatrix(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, projection.val, 0, 16);
    }

    /** Sets the transform matrix (copied). */
    public void setTransformMatrix(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, transform.val, 0, 16);
    }

    /** The projection matrix. */
    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    /** The transform matrix. */
    public Matrix4 getTransformMatrix() {
        return transform;
    }

    /** Sets the shader, null for the default one. */
    public void setShader(ShaderProgram shader) {
        this.shader = shader;
    }

    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    /** Draws part of a texture at its own size. */
    public void draw(Texture texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
        draw();
    }

    /** Draws a region stretched to the given size. */
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draw();
    }

    private void draw() {
        if (!drawing)
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }
}

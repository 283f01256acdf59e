// Stand-in for the engine's camera base (libGDX-style Camera), written from its callers.
// Matrices are column-major float[16] (Matrix4.val), computed with android.opengl.Matrix.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import android.opengl.Matrix;

public abstract class Camera {
    /** Position, direction, up. */
    public final Vector3 position = new Vector3(), direction = new Vector3(), up = new Vector3();
    /** Projection, view, combined (projection × view). */
    public final Matrix4 projection = new Matrix4(), view = new Matrix4(), combined = new Matrix4();
    /** Near and far clipping planes. */
    public float near = 1, far = 100;
    /** Viewport width and height in world units. */
    public float viewportWidth, viewportHeight;
    /** Scratch vector. */
    public final Vector3 tmpVec = new Vector3();

    protected Camera() {
        direction.z = -1;
        up.y = 1;
    }

    /** Recomputes the matrices. */
    public abstract void update();

    /** Sets view to the view matrix looking along the direction from the position. */
    protected final void updateView() {
        Matrix.setLookAtM(view.val, 0, position.x, position.y, position.z,
                position.x + direction.x, position.y + direction.y, position.z + direction.z, up.x, up.y, up.z);
    }

    /** combined = projection × view. */
    protected final void updateCombined() {
        Matrix.multiplyMM(combined.val, 0, projection.val, 0, view.val, 0);
    }

    /**
     * World → window coordinates within the camera's viewport (origin bottom left), in place; z is
     * the depth, 0 at the near plane and 1 at the far one.
     */
    public Vector3 project(Vector3 v) {
        float[] in = {v.x, v.y, v.z, 1}, out = new float[4];
        Matrix.multiplyMV(out, 0, combined.val, 0, in, 0);
        float w = out[3] == 0 ? 1 : out[3];
        // Maps onto viewportWidth and viewportHeight; libGDX's project(Vector3) maps onto the
        // screen size from Gdx.graphics.
        v.x = viewportWidth * (out[0] / w + 1) / 2;
        v.y = viewportHeight * (out[1] / w + 1) / 2;
        v.z = (out[2] / w + 1) / 2;
        return v;
    }
}

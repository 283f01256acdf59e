// Stand-in for the engine's camera base (libGDX-style Camera), written from its callers.
// Matrices are column-major float[16] (Matrix4.b), computed with android.opengl.Matrix.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ai;

public abstract class a_2 {
    /** Position, direction, up. */
    public final ai a = new ai(), b = new ai(), c = new ai();
    /** Projection, view, combined (projection × view). */
    public final Matrix4 d = new Matrix4(), e = new Matrix4(), f = new Matrix4();
    /** Near and far clipping planes. */
    public float h_3 = 1, i = 100;
    /** Viewport width and height in world units. */
    public float j, k;
    /** Scratch vector. */
    public final ai m = new ai();

    protected a_2() {
        b.c = -1;
        c.b = 1;
    }

    /** Recomputes the matrices (update()). */
    public abstract void a();

    /** Sets e to the view matrix looking along the direction from the position. */
    protected final void updateView() {
        android.opengl.Matrix.setLookAtM(e.b, 0, a.a, a.b, a.c,
                a.a + b.a, a.b + b.b, a.c + b.c, c.a, c.b, c.c);
    }

    /** combined = projection × view. */
    protected final void updateCombined() {
        android.opengl.Matrix.multiplyMM(f.b, 0, d.b, 0, e.b, 0);
    }

    /**
     * World → window coordinates within the camera's viewport (origin bottom left), in place; c is
     * the depth, 0 at the near plane and 1 at the far one.
     */
    public ai a(ai v) {
        float[] in = {v.a, v.b, v.c, 1}, out = new float[4];
        android.opengl.Matrix.multiplyMV(out, 0, f.b, 0, in, 0);
        float w = out[3] == 0 ? 1 : out[3];
        v.a = j * (out[0] / w + 1) / 2;
        v.b = k * (out[1] / w + 1) / 2;
        v.c = (out[2] / w + 1) / 2;
        return v;
    }
}

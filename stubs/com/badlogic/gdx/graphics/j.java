// Stand-in for the engine's perspective camera (libGDX-style PerspectiveCamera), written from its
// callers (the globe view).
package com.badlogic.gdx.graphics;

public class j extends a_2 {
    /** Vertical field of view in degrees. */
    public float n = 67;

    @Override
    public void a() {
        float aspect = k == 0 ? 1 : j / k;
        android.opengl.Matrix.perspectiveM(d.b, 0, n, aspect, h_3, i);
        updateView();
        updateCombined();
    }
}

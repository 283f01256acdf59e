// Stand-in for the engine's perspective camera (libGDX-style PerspectiveCamera), written from its
// callers (the globe view).
package com.badlogic.gdx.graphics;

import android.opengl.Matrix;

public class PerspectiveCamera extends Camera {
    /** Vertical field of view in degrees. */
    public float fieldOfView = 67;

    @Override
    public void update() {
        // A zero height gives aspect 1 here; libGDX divides with no check.
        float aspect = viewportHeight == 0 ? 1 : viewportWidth / viewportHeight;
        Matrix.perspectiveM(projection.val, 0, fieldOfView, aspect, near, far);
        updateView();
        updateCombined();
    }
}

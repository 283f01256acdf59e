// Stand-in for the engine's orthographic camera (libGDX-style OrthographicCamera), used by the
// stage's viewport.
package com.badlogic.gdx.graphics;

import android.opengl.Matrix;

public class OrthographicCamera extends Camera {
    public OrthographicCamera() {
        near = 0;
    }

    @Override
    public void update() {
        // No zoom here; libGDX's orthographic camera scales the viewport by its zoom.
        float hw = viewportWidth / 2, hh = viewportHeight / 2;
        Matrix.orthoM(projection.val, 0, -hw, hw, -hh, hh, near, far);
        updateView();
        updateCombined();
    }
}

// Stand-in for the engine's orthographic camera (libGDX-style OrthographicCamera), used by the
// stage's viewport.
package com.badlogic.gdx.graphics;

public class i extends a_2 {
    public i() {
        h_3 = 0;
    }

    @Override
    public void a() {
        float hw = j / 2, hh = k / 2;
        android.opengl.Matrix.orthoM(d.b, 0, -hw, hw, -hh, hh, h_3, i);
        updateView();
        updateCombined();
    }
}

package com.badlogic.gdx;

import java.nio.FloatBuffer;

// Stand-in for the engine's GL interface (Gdx.gl / Gdx.gl20): every call is a no-op, nothing is
// drawn.
public class GL20 {
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }

    public void glEnable(int cap) {
    }

    public void glDisable(int cap) {
    }

    public void glDepthMask(boolean flag) {
    }

    public void glBlendFunc(int sfactor, int dfactor) {
    }

    public void glPolygonOffset(float factor, float units) {
    }

    public void glLineWidth(float width) {
    }

    public void glViewport(int x, int y, int width, int height) {
    }

    public void glUniform3f(int location, float x, float y, float z) {
    }

    public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value) {
    }
}

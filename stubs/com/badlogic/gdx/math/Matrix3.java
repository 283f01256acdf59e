package com.badlogic.gdx.math;

import java.util.Arrays;

// Stand-in for the engine's 3x3 matrix (Matrix3): column-major values in val; scale and translate
// multiply on the right, as in the engine.
public class Matrix3 {
    public final float[] val = new float[9];

    public Matrix3() {
        idt();
    }

    /** identity */
    public Matrix3 idt() {
        Arrays.fill(val, 0);
        val[0] = val[4] = val[8] = 1;
        return this;
    }

    /** scale */
    public Matrix3 scale(float x, float y) {
        val[0] *= x;
        val[1] *= x;
        val[2] *= x;
        val[3] *= y;
        val[4] *= y;
        val[5] *= y;
        return this;
    }

    /** translate */
    public Matrix3 translate(float x, float y) {
        val[6] += val[0] * x + val[3] * y;
        val[7] += val[1] * x + val[4] * y;
        val[8] += val[2] * x + val[5] * y;
        return this;
    }
}

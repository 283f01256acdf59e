package com.badlogic.gdx.math;

// Stand-in for the engine's 3x3 matrix (Matrix3): column-major values in a; scale and translate
// multiply on the right, as in the engine.
public class ac {
    public final float[] a = new float[9];

    public ac() {
        a();
    }

    /** identity */
    public ac a() {
        java.util.Arrays.fill(a, 0);
        a[0] = a[4] = a[8] = 1;
        return this;
    }

    /** scale */
    public ac a(float x, float y) {
        a[0] *= x;
        a[1] *= x;
        a[2] *= x;
        a[3] *= y;
        a[4] *= y;
        a[5] *= y;
        return this;
    }

    /** translate */
    public ac b(float x, float y) {
        a[6] += a[0] * x + a[3] * y;
        a[7] += a[1] * x + a[4] * y;
        a[8] += a[2] * x + a[5] * y;
        return this;
    }
}

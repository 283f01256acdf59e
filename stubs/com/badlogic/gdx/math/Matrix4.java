/*
 * Keeps a 4x4 matrix as sixteen column-major floats; each operation multiplies on the right and
 * returns the matrix for chaining.
 */
package com.badlogic.gdx.math;

import java.util.Arrays;

// Stand-in for the engine's 4x4 matrix: column-major values in val (index 12, 13, 14 hold the
// translation); translate, rotate, scale and mul multiply on the right, as in the engine.
public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    /** identity */
    public Matrix4 idt() {
        Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    /** set from another matrix */
    public Matrix4 set(Matrix4 other) {
        System.arraycopy(other.val, 0, val, 0, 16);
        return this;
    }

    /** translate */
    public Matrix4 translate(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            val[12 + row] += val[row] * x + val[4 + row] * y + val[8 + row] * z;
        }
        return this;
    }

    /** rotate by degrees about the axis */
    public Matrix4 rotate(Vector3 axis, float degrees) {
        float len = (float) Math.sqrt(axis.len2());
        if (len == 0 || degrees == 0) return this;
        float x = axis.x / len, y = axis.y / len, z = axis.z / len;
        double rad = Math.toRadians(degrees);
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad), t = 1 - c;
        float[] r = new float[16];
        r[0] = t * x * x + c;
        r[1] = t * x * y + s * z;
        r[2] = t * x * z - s * y;
        r[4] = t * x * y - s * z;
        r[5] = t * y * y + c;
        r[6] = t * y * z + s * x;
        r[8] = t * x * z + s * y;
        r[9] = t * y * z - s * x;
        r[10] = t * z * z + c;
        r[15] = 1;
        mulRight(r);
        return this;
    }

    /** scale */
    public Matrix4 scale(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            val[row] *= x;
            val[4 + row] *= y;
            val[8 + row] *= z;
        }
        return this;
    }

    /** mul: this = this * other */
    public Matrix4 mul(Matrix4 other) {
        mulRight(other.val);
        return this;
    }

    /** x scale factor */
    public float getScaleX() {
        float m00 = val[0], m01 = val[4], m02 = val[8];
        // This compares the two entries to exactly zero, where the engine allows a small
        // tolerance, so tiny nonzero values here take the square-root path.
        return m01 == 0 && m02 == 0 ? m00 : (float) Math.sqrt(m00 * m00 + m01 * m01 + m02 * m02);
    }

    private void mulRight(float[] r) {
        float[] out = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) sum += val[k * 4 + row] * r[col * 4 + k];
                out[col * 4 + row] = sum;
            }
        }
        System.arraycopy(out, 0, val, 0, 16);
    }
}

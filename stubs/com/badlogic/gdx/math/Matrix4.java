package com.badlogic.gdx.math;

// Stand-in for the engine's 4x4 matrix: column-major values in b (index 12, 13, 14 hold the
// translation); translate, rotate, scale and mul multiply on the right, as in the engine.
public class Matrix4 {
    public final float[] b = new float[16];

    public Matrix4() {
        a();
    }

    /** identity */
    public Matrix4 a() {
        java.util.Arrays.fill(b, 0);
        b[0] = b[5] = b[10] = b[15] = 1;
        return this;
    }

    /** set from another matrix */
    public Matrix4 a(Matrix4 other) {
        System.arraycopy(other.b, 0, b, 0, 16);
        return this;
    }

    /** translate */
    public Matrix4 a(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            b[12 + row] += b[row] * x + b[4 + row] * y + b[8 + row] * z;
        }
        return this;
    }

    /** rotate by degrees about the axis */
    public Matrix4 a(ai axis, float degrees) {
        float len = (float) Math.sqrt(axis.b());
        if (len == 0 || degrees == 0) return this;
        float x = axis.a / len, y = axis.b / len, z = axis.c / len;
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
    public Matrix4 b(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            b[row] *= x;
            b[4 + row] *= y;
            b[8 + row] *= z;
        }
        return this;
    }

    /** mul: this = this * other */
    public Matrix4 b(Matrix4 other) {
        mulRight(other.b);
        return this;
    }

    /** x scale factor */
    public float b() {
        float m00 = b[0], m01 = b[4], m02 = b[8];
        return m01 == 0 && m02 == 0 ? m00 : (float) Math.sqrt(m00 * m00 + m01 * m01 + m02 * m02);
    }

    private void mulRight(float[] r) {
        float[] out = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) sum += b[k * 4 + row] * r[col * 4 + k];
                out[col * 4 + row] = sum;
            }
        }
        System.arraycopy(out, 0, b, 0, 16);
    }
}

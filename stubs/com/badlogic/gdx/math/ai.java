package com.badlogic.gdx.math;

// Stand-in for the engine's 3D vector (Vector3): fields a, b, c are x, y, z; methods change the
// vector in place and return it for chaining.
public class ai {
    public static final ai d = new ai(1, 0, 0);
    public static final ai e = new ai(0, 1, 0);
    public static final ai f = new ai(0, 0, 1);
    public static final ai g = new ai(0, 0, 0);

    public float a, b, c;

    public ai() {
    }

    public ai(float x, float y, float z) {
        a(x, y, z);
    }

    public ai(ai v) {
        a(v);
    }

    /** set */
    public ai a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    /** set */
    public ai a(ai v) {
        return a(v.a, v.b, v.c);
    }

    /** copy */
    public ai a() {
        return new ai(this);
    }

    /** scale */
    public ai a(float scalar) {
        return a(a * scalar, b * scalar, c * scalar);
    }

    /** mul: this as a point times the matrix (no division by w). */
    public ai a(Matrix4 matrix) {
        float[] m = matrix.b;
        return a(m[0] * a + m[4] * b + m[8] * c + m[12],
                m[1] * a + m[5] * b + m[9] * c + m[13],
                m[2] * a + m[6] * b + m[10] * c + m[14]);
    }

    /** rotate by degrees about the axis (right hand rule). */
    public ai a(float degrees, float axisX, float axisY, float axisZ) {
        float len = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
        if (len == 0) return this;
        float kx = axisX / len, ky = axisY / len, kz = axisZ / len;
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dot = kx * a + ky * b + kz * c;
        // Rodrigues: v cos + (k x v) sin + k (k . v)(1 - cos)
        return a(a * cos + (ky * c - kz * b) * sin + kx * dot * (1 - cos),
                b * cos + (kz * a - kx * c) * sin + ky * dot * (1 - cos),
                c * cos + (kx * b - ky * a) * sin + kz * dot * (1 - cos));
    }

    /** rotate by degrees about the axis. */
    public ai a(ai axis, float degrees) {
        return a(degrees, axis.a, axis.b, axis.c);
    }

    /** distance between two points */
    public static float a(float x1, float y1, float z1, float x2, float y2, float z2) {
        float dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** add */
    public ai b(ai v) {
        return b(v.a, v.b, v.c);
    }

    /** add */
    public ai b(float x, float y, float z) {
        return a(a + x, b + y, c + z);
    }

    /** squared length */
    public float b() {
        return a * a + b * b + c * c;
    }

    /** normalize (a zero vector stays zero) */
    public ai c() {
        float len2 = b();
        if (len2 == 0f || len2 == 1f) return this;
        return a(1f / (float) Math.sqrt(len2));
    }

    /** subtract */
    public ai c(ai v) {
        return a(a - v.a, b - v.b, c - v.c);
    }

    /** dot product */
    public float d(ai v) {
        return a * v.a + b * v.b + c * v.c;
    }

    /** cross product, in place */
    public ai e(ai v) {
        return a(b * v.c - c * v.b, c * v.a - a * v.c, a * v.b - b * v.a);
    }
}

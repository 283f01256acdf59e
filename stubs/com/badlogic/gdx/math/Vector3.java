package com.badlogic.gdx.math;

// Stand-in for the engine's 3D vector (Vector3): fields x, y, z; methods change the
// vector in place and return it for chaining.
public class Vector3 {
    public static final Vector3 X = new Vector3(1, 0, 0);
    public static final Vector3 Y = new Vector3(0, 1, 0);
    public static final Vector3 Z = new Vector3(0, 0, 1);
    public static final Vector3 Zero = new Vector3(0, 0, 0);

    public float x, y, z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3(Vector3 v) {
        set(v);
    }

    /** set */
    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /** set */
    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    /** copy */
    public Vector3 cpy() {
        return new Vector3(this);
    }

    /** scale */
    public Vector3 scl(float scalar) {
        return set(x * scalar, y * scalar, z * scalar);
    }

    /** mul: this as a point times the matrix (no division by w). */
    public Vector3 mul(Matrix4 matrix) {
        float[] m = matrix.val;
        return set(m[0] * x + m[4] * y + m[8] * z + m[12],
                m[1] * x + m[5] * y + m[9] * z + m[13],
                m[2] * x + m[6] * y + m[10] * z + m[14]);
    }

    /** rotate by degrees about the axis (right hand rule). */
    public Vector3 rotate(float degrees, float axisX, float axisY, float axisZ) {
        float len = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
        if (len == 0) return this;
        float kx = axisX / len, ky = axisY / len, kz = axisZ / len;
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dot = kx * x + ky * y + kz * z;
        // Rodrigues: v cos + (k x v) sin + k (k . v)(1 - cos)
        return set(x * cos + (ky * z - kz * y) * sin + kx * dot * (1 - cos),
                y * cos + (kz * x - kx * z) * sin + ky * dot * (1 - cos),
                z * cos + (kx * y - ky * x) * sin + kz * dot * (1 - cos));
    }

    /** rotate by degrees about the axis. */
    public Vector3 rotate(Vector3 axis, float degrees) {
        return rotate(degrees, axis.x, axis.y, axis.z);
    }

    /** distance between two points */
    public static float dst(float x1, float y1, float z1, float x2, float y2, float z2) {
        float dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** add */
    public Vector3 add(Vector3 v) {
        return add(v.x, v.y, v.z);
    }

    /** add */
    public Vector3 add(float x, float y, float z) {
        return set(this.x + x, this.y + y, this.z + z);
    }

    /** squared length */
    public float len2() {
        return x * x + y * y + z * z;
    }

    /** normalize (a zero vector stays zero) */
    public Vector3 nor() {
        float len2 = len2();
        if (len2 == 0f || len2 == 1f) return this;
        return scl(1f / (float) Math.sqrt(len2));
    }

    /** subtract */
    public Vector3 sub(Vector3 v) {
        return set(x - v.x, y - v.y, z - v.z);
    }

    /** dot product */
    public float dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /** cross product, in place */
    public Vector3 crs(Vector3 v) {
        return set(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }
}

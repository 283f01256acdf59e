package com.badlogic.gdx.utils;

import java.util.Arrays;

// Stand-in for the engine's resizable float array (FloatArray), written from its callers.
public class h {
    /** Backing items; only the first b are used. */
    public float[] a = new float[16];
    /** Size. */
    public int b;

    /** add */
    public void a(float value) {
        if (b == a.length) a = Arrays.copyOf(a, Math.max(8, b * 7 / 4 + 1));
        a[b++] = value;
    }

    /** get */
    public float a(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return a[index];
    }

    /** resize: the backing array gets the new length, keeping what fits. */
    public float[] b(int newSize) {
        a = Arrays.copyOf(a, newSize);
        if (b > newSize) b = newSize;
        return a;
    }
}

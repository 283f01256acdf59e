package com.badlogic.gdx.utils;

import java.util.Arrays;

// Stand-in for the engine's resizable float array (FloatArray), written from its callers.
public class FloatArray {
    /** Backing items; only the first size are used. */
    public float[] items = new float[16];
    /** Size. */
    public int size;

    /** add */
    public void add(float value) {
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 7 / 4 + 1));
        items[size++] = value;
    }

    /** get */
    public float get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    /** resize: the backing array gets the new length, keeping what fits. */
    public float[] resize(int newSize) {
        items = Arrays.copyOf(items, newSize);
        if (size > newSize) size = newSize;
        return items;
    }
}

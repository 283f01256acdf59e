package com.badlogic.gdx.utils;

import java.nio.Buffer;
import java.nio.FloatBuffer;

// Stand-in for the engine's BufferUtils.
public final class BufferUtils {
    /** copy: puts the first count floats at the start of the float buffer and sets its limit. */
    public static void copy(float[] src, Buffer dst, int count) {
        FloatBuffer buffer = (FloatBuffer) dst;
        buffer.clear();
        buffer.put(src, 0, count);
        buffer.flip();
    }
}

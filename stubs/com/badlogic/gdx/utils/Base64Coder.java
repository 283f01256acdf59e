package com.badlogic.gdx.utils;

// Stand-in for the engine's Base64 coder.
public final class Base64Coder {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /** encode: standard Base64 with '=' padding. */
    public static char[] encode(byte[] in) {
        char[] out = new char[(in.length + 2) / 3 * 4];
        int o = 0;
        for (int i = 0; i < in.length; i += 3) {
            int b0 = in[i] & 0xff;
            int b1 = i + 1 < in.length ? in[i + 1] & 0xff : 0;
            int b2 = i + 2 < in.length ? in[i + 2] & 0xff : 0;
            out[o++] = ALPHABET[b0 >>> 2];
            out[o++] = ALPHABET[((b0 & 3) << 4) | (b1 >>> 4)];
            out[o++] = i + 1 < in.length ? ALPHABET[((b1 & 15) << 2) | (b2 >>> 6)] : '=';
            out[o++] = i + 2 < in.length ? ALPHABET[b2 & 63] : '=';
        }
        return out;
    }
}

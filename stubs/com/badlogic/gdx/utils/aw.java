package com.badlogic.gdx.utils;

import java.util.Arrays;

// Stand-in for the engine's StringBuilder: a growable char buffer whose chars (a) and length (b)
// the callers read directly.
public class aw implements CharSequence {
    public char[] a = new char[16];
    public int b;

    private void ensure(int capacity) {
        if (capacity > a.length) a = Arrays.copyOf(a, Math.max(capacity, a.length * 2 + 2));
    }

    /** append */
    public aw a(CharSequence text) {
        if (text == null) text = "null";
        int n = text.length();
        ensure(b + n);
        for (int i = 0; i < n; i++) a[b + i] = text.charAt(i);
        b += n;
        return this;
    }

    /** append the first length chars */
    public aw a(char[] chars, int length) {
        ensure(b + length);
        System.arraycopy(chars, 0, a, b, length);
        b += length;
        return this;
    }

    /** setLength */
    public void b(int newLength) {
        if (newLength < 0) throw new StringIndexOutOfBoundsException(newLength);
        ensure(newLength);
        if (newLength > b) Arrays.fill(a, b, newLength, '\0');
        b = newLength;
    }

    @Override
    public int length() {
        return b;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= b) throw new StringIndexOutOfBoundsException(index);
        return a[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(a, start, end - start);
    }

    @Override
    public String toString() {
        return new String(a, 0, b);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof aw)) return false;
        aw o = (aw) other;
        return o.b == b && Arrays.equals(a, 0, b, o.a, 0, b);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}

package com.badlogic.gdx.utils;

import java.util.Arrays;

// Stand-in for the engine's StringBuilder: a growable char buffer whose chars and length
// the callers read directly.
public class StringBuilder implements CharSequence {
    public char[] chars = new char[16];
    public int length;

    private void ensure(int capacity) {
        if (capacity > chars.length) chars = Arrays.copyOf(chars, Math.max(capacity, chars.length * 2 + 2));
    }

    /** append */
    public StringBuilder append(CharSequence text) {
        if (text == null) text = "null";
        int n = text.length();
        ensure(length + n);
        for (int i = 0; i < n; i++) chars[length + i] = text.charAt(i);
        length += n;
        return this;
    }

    /** append the first length chars */
    public StringBuilder append(char[] chars, int length) {
        ensure(this.length + length);
        System.arraycopy(chars, 0, this.chars, this.length, length);
        this.length += length;
        return this;
    }

    /** setLength */
    public void setLength(int newLength) {
        if (newLength < 0) throw new StringIndexOutOfBoundsException(newLength);
        ensure(newLength);
        if (newLength > length) Arrays.fill(chars, length, newLength, '\0');
        length = newLength;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= length) throw new StringIndexOutOfBoundsException(index);
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringBuilder)) return false;
        StringBuilder o = (StringBuilder) other;
        return o.length == length && Arrays.equals(chars, 0, length, o.chars, 0, length);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}

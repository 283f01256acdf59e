package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for the engine's resizable ordered Array (utils.Array), written from its callers.
@SuppressWarnings("unchecked")
public class a_2<T> implements Iterable<T> {
    /** Backing items; only the first b are used. */
    public T[] a;
    /** Size. */
    public int b;
    private final Class<?> type;

    public a_2() {
        this(16);
    }

    public a_2(int capacity) {
        type = null;
        a = (T[]) new Object[Math.max(capacity, 1)];
    }

    /** Typed array: d() returns an array of this class. */
    public a_2(Class<?> type) {
        this.type = type;
        a = (T[]) java.lang.reflect.Array.newInstance(type, 16);
    }

    public a_2(a_2<? extends T> other) {
        type = other.type;
        a = (T[]) Arrays.copyOf(other.a, Math.max(other.b, 1), other.a.getClass());
        b = other.b;
    }

    /** add */
    public void a(T value) {
        if (b == a.length) a = Arrays.copyOf(a, Math.max(8, b * 7 / 4 + 1));
        a[b++] = value;
    }

    /** get */
    public T a(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return a[index];
    }

    /** pop: removes and returns the last item. */
    public T a() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        T item = a[--b];
        a[b] = null;
        return item;
    }

    /** peek: the last item. */
    public T b() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        return a[b - 1];
    }

    /** clear */
    public void c() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }

    /** toArray, typed when the array was built with a class. */
    public T[] d() {
        T[] result = (T[]) java.lang.reflect.Array.newInstance(type != null ? type : a.getClass().getComponentType(), b);
        System.arraycopy(a, 0, result, 0, b);
        return result;
    }

    /** sort by natural order */
    public void e() {
        Arrays.sort(a, 0, b);
    }

    /** reverse */
    public void f() {
        for (int i = 0, j = b - 1; i < j; i++, j--) {
            T t = a[i];
            a[i] = a[j];
            a[j] = t;
        }
    }

    /** sort with a comparator */
    public void a(Comparator<? super T> comparator) {
        Arrays.sort(a, 0, b, comparator);
    }

    /** indexOf, by identity or equals; -1 when absent. */
    public int a(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? a[i] == value : (value == null ? a[i] == null : value.equals(a[i]))) return i;
        }
        return -1;
    }

    /** contains (equals) */
    public boolean b(T value) {
        return a(value, false) != -1;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @Override
            public T next() {
                if (index >= b) throw new NoSuchElementException();
                return a[index++];
            }
        };
    }
}

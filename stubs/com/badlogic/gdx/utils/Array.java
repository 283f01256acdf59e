package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for the engine's resizable ordered Array (utils.Array), written from its callers.
@SuppressWarnings("unchecked")
public class Array<T> implements Iterable<T> {
    /** Backing items; only the first size are used. */
    public T[] items;
    /** Size. */
    public int size;
    private final Class<?> type;

    public Array() {
        this(16);
    }

    public Array(int capacity) {
        type = null;
        items = (T[]) new Object[Math.max(capacity, 1)];
    }

    /** Typed array: toArray() returns an array of this class. */
    public Array(Class<?> type) {
        this.type = type;
        items = (T[]) java.lang.reflect.Array.newInstance(type, 16);
    }

    public Array(Array<? extends T> other) {
        type = other.type;
        items = (T[]) Arrays.copyOf(other.items, Math.max(other.size, 1), other.items.getClass());
        size = other.size;
    }

    /** add */
    public void add(T value) {
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 7 / 4 + 1));
        items[size++] = value;
    }

    /** get */
    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    /** pop: removes and returns the last item. */
    public T pop() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        T item = items[--size];
        items[size] = null;
        return item;
    }

    /** peek: the last item. */
    public T peek() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return items[size - 1];
    }

    /** clear */
    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    /** toArray, typed when the array was built with a class. */
    public T[] toArray() {
        T[] result = (T[]) java.lang.reflect.Array.newInstance(type != null ? type : items.getClass().getComponentType(), size);
        System.arraycopy(items, 0, result, 0, size);
        return result;
    }

    /** sort by natural order */
    public void sort() {
        Arrays.sort(items, 0, size);
    }

    /** reverse */
    public void reverse() {
        for (int i = 0, j = size - 1; i < j; i++, j--) {
            T t = items[i];
            items[i] = items[j];
            items[j] = t;
        }
    }

    /** sort with a comparator */
    public void sort(Comparator<? super T> comparator) {
        Arrays.sort(items, 0, size, comparator);
    }

    /** indexOf, by identity or equals; -1 when absent. */
    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            if (identity ? items[i] == value : (value == null ? items[i] == null : value.equals(items[i]))) return i;
        }
        return -1;
    }

    /** contains (equals) */
    public boolean contains(T value) {
        return indexOf(value, false) != -1;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public T next() {
                if (index >= size) throw new NoSuchElementException();
                return items[index++];
            }
        };
    }
}

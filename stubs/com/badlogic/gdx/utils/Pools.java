package com.badlogic.gdx.utils;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.lang.reflect.Constructor;

// Stand-in for the engine's Pools: one free list per class.
public final class Pools {
    /** Pooled objects implementing this are reset when freed. */
    public interface Poolable {
        void reset();
    }

    private static final HashMap<Class<?>, ArrayDeque<Object>> free = new HashMap<>();

    /** obtain: a freed instance of the class, or a new one. */
    @SuppressWarnings("unchecked")
    public static <T> T obtain(Class<T> type) {
        ArrayDeque<Object> list = free.get(type);
        if (list != null && !list.isEmpty()) return (T) list.pop();
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new GdxRuntimeException("Unable to create new instance: " + type.getName(), e);
        }
    }

    /** free: resets the object and keeps it for the next obtain. */
    public static void free(Object object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (object instanceof Poolable) ((Poolable) object).reset();
        ArrayDeque<Object> list = free.computeIfAbsent(object.getClass(), k -> new ArrayDeque<>());
        if (list.size() < 100) list.push(object);
    }
}

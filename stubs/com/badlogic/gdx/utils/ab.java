package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

// Stand-in for the engine's ObjectMap (keys to values), written from its callers.
public class ab<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public ab() {
    }

    /** Same as the no-arg constructor (the callers' shrunk form). */
    public ab(byte unused) {
    }

    /** put; returns the old value */
    public V a(K key, V value) {
        return map.put(key, value);
    }

    /** get; null when absent */
    public V a(K key) {
        return map.get(key);
    }

    /** values, in insertion order */
    public Iterable<V> c() {
        return map.values();
    }
}

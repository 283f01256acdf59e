package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

// Stand-in for the engine's ObjectMap (keys to values), written from its callers.
public class ObjectMap<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public ObjectMap() {
    }

    /** Same as the no-arg constructor (the callers' shrunk form). */
    public ObjectMap(byte unused) {
    }

    /** put; returns the old value */
    public V put(K key, V value) {
        return map.put(key, value);
    }

    /** get; null when absent */
    public V get(K key) {
        return map.get(key);
    }

    /** values, in insertion order */
    public Iterable<V> values() {
        return map.values();
    }
}

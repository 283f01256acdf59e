package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

// Stand-in for the engine's parsed JSON value (JsonValue): an object, array, string, number,
// boolean or null, with named children for objects.
public class JsonValue {
    enum Type { object, array, string, number, booleanValue, nullValue }

    final Type type;
    /** Child name inside an object, else null. */
    String name;
    /** Text of a string, number or boolean. */
    final String text;
    final ArrayList<JsonValue> children = new ArrayList<>();

    JsonValue(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public boolean isArray() {
        return type == Type.array;
    }

    public boolean isObject() {
        return type == Type.object;
    }

    /** Iterator over the children. */
    public Iterator<JsonValue> iterator() {
        return children.iterator();
    }

    private JsonValue child(String childName) {
        for (JsonValue child : children) {
            if (childName.equals(child.name)) return child;
        }
        throw new IllegalArgumentException("Named value not found: " + childName);
    }

    /** The named child as a string; throws when missing. */
    public String getString(String childName) {
        JsonValue child = child(childName);
        return child.type == Type.nullValue ? null : child.text;
    }

    /** The named child as an int; throws when missing or not a number. */
    public int getInt(String childName) {
        JsonValue child = child(childName);
        try {
            return (int) Double.parseDouble(child.text);
        } catch (NumberFormatException | NullPointerException e) {
            throw new IllegalStateException("Value cannot be converted to int: " + childName);
        }
    }
}

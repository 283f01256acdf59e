package com.badlogic.gdx.utils;

import java.io.IOException;

// Stand-in for the engine's JsonWriter entry: an open JSON array or object; creating it writes
// the opening bracket.
public class JsonObject {
    final JsonWriter json;
    public final boolean array;
    /** A value was written, so the next one needs a comma. */
    public boolean needsComma;

    public JsonObject(JsonWriter json, boolean array) throws IOException {
        this.json = json;
        this.array = array;
        json.writer.write(array ? '[' : '{');
    }

    void close() throws IOException {
        json.writer.write(array ? ']' : '}');
    }
}

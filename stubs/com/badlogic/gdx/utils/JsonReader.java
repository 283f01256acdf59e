package com.badlogic.gdx.utils;

// Stand-in for the engine's JSON parser: strict JSON (objects, arrays, strings with escapes,
// numbers, true/false/null) into a JsonValue tree; malformed input throws GdxRuntimeException.
public class JsonReader {
    private String input;
    private int pos;

    public JsonValue parse(String json) {
        input = json;
        pos = 0;
        JsonValue root = value();
        skip();
        if (pos != input.length()) throw error("Unexpected trailing text");
        return root;
    }

    private GdxRuntimeException error(String message) {
        return new GdxRuntimeException("Error parsing JSON at " + pos + ": " + message);
    }

    private void skip() {
        while (pos < input.length() && Character.isWhitespace(input.charAt(pos))) pos++;
    }

    private char peek() {
        skip();
        if (pos >= input.length()) throw error("Unexpected end");
        return input.charAt(pos);
    }

    private void expect(char c) {
        if (peek() != c) throw error("Expected '" + c + "'");
        pos++;
    }

    private JsonValue value() {
        char c = peek();
        if (c == '{') {
            pos++;
            JsonValue object = new JsonValue(JsonValue.Type.object, null);
            if (peek() == '}') {
                pos++;
                return object;
            }
            do {
                String name = string();
                expect(':');
                JsonValue child = value();
                child.name = name;
                object.children.add(child);
            } while (comma('}'));
            return object;
        }
        if (c == '[') {
            pos++;
            JsonValue array = new JsonValue(JsonValue.Type.array, null);
            if (peek() == ']') {
                pos++;
                return array;
            }
            do {
                array.children.add(value());
            } while (comma(']'));
            return array;
        }
        if (c == '"') return new JsonValue(JsonValue.Type.string, string());
        if (input.startsWith("true", pos)) return literal("true", JsonValue.Type.booleanValue);
        if (input.startsWith("false", pos)) return literal("false", JsonValue.Type.booleanValue);
        if (input.startsWith("null", pos)) return literal("null", JsonValue.Type.nullValue);
        int start = pos;
        while (pos < input.length() && "+-0123456789.eE".indexOf(input.charAt(pos)) >= 0) pos++;
        if (start == pos) throw error("Unexpected character '" + c + "'");
        String number = input.substring(start, pos);
        try {
            Double.parseDouble(number);
        } catch (NumberFormatException e) {
            throw error("Bad number " + number);
        }
        return new JsonValue(JsonValue.Type.number, number);
    }

    private JsonValue literal(String word, JsonValue.Type type) {
        pos += word.length();
        return new JsonValue(type, word);
    }

    /** After an element: true on ',', false on the closing bracket. */
    private boolean comma(char close) {
        char c = peek();
        pos++;
        if (c == ',') return true;
        if (c == close) return false;
        throw error("Expected ',' or '" + close + "'");
    }

    private String string() {
        expect('"');
        java.lang.StringBuilder out = new java.lang.StringBuilder();
        while (true) {
            if (pos >= input.length()) throw error("Unterminated string");
            char c = input.charAt(pos++);
            if (c == '"') return out.toString();
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= input.length()) throw error("Unterminated string");
            char e = input.charAt(pos++);
            switch (e) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > input.length()) throw error("Bad unicode escape");
                    out.append((char) Integer.parseInt(input.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default: out.append(e);
            }
        }
    }
}

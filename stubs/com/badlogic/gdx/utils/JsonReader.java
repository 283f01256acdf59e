package com.badlogic.gdx.utils;

// Stand-in for the engine's JSON parser: strict JSON (objects, arrays, strings with escapes,
// numbers, true/false/null) into a JsonValue tree; malformed input throws j.
public class JsonReader {
    private String s;
    private int pos;

    public JsonValue parse(String json) {
        s = json;
        pos = 0;
        JsonValue root = value();
        skip();
        if (pos != s.length()) throw error("Unexpected trailing text");
        return root;
    }

    private j error(String message) {
        return new j("Error parsing JSON at " + pos + ": " + message);
    }

    private void skip() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
    }

    private char peek() {
        skip();
        if (pos >= s.length()) throw error("Unexpected end");
        return s.charAt(pos);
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
        if (s.startsWith("true", pos)) return literal("true", JsonValue.Type.booleanValue);
        if (s.startsWith("false", pos)) return literal("false", JsonValue.Type.booleanValue);
        if (s.startsWith("null", pos)) return literal("null", JsonValue.Type.nullValue);
        int start = pos;
        while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
        if (start == pos) throw error("Unexpected character '" + c + "'");
        String number = s.substring(start, pos);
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
        StringBuilder out = new StringBuilder();
        while (true) {
            if (pos >= s.length()) throw error("Unterminated string");
            char c = s.charAt(pos++);
            if (c == '"') return out.toString();
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= s.length()) throw error("Unterminated string");
            char e = s.charAt(pos++);
            switch (e) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > s.length()) throw error("Bad unicode escape");
                    out.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default: out.append(e);
            }
        }
    }
}

// Stand-in for the engine's font data (libGDX-style BitmapFont.BitmapFontData), written from its
// callers. Parses an AngelCode BMFont text file (.fnt) for real: info padding, common line
// height and base, chars (glyph metrics) and kernings; a single page (the font's region).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c {
    private static final Pattern PAIR = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)");
    private static final String CAP_CHARS = "MNBDCEFKAGHIJLOPQRSTUVWXZ";

    private final FileHandle fontFile;
    private final boolean flipped;
    /** Line height, cap height, ascent, descent, down (the step from one line to the next). */
    public float e, f, g, h, i;
    /** Scale along x and y. */
    public float j = 1, k = 1;
    /** Glyphs in pages of 512 characters. */
    public final d[][] l = new d[128][];
    /** Padding from the info line: top and bottom. */
    private int padTop, padBottom;
    private float baseLine;

    public c(FileHandle fontFile, boolean flip) {
        this.fontFile = fontFile;
        this.flipped = flip;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), StandardCharsets.UTF_8))) {
            parse(reader);
        } catch (IOException e) {
            throw new RuntimeException("Error loading font file: " + fontFile, e);
        }
    }

    private static Map<String, String> pairs(String line) {
        Map<String, String> map = new HashMap<>();
        Matcher matcher = PAIR.matcher(line);
        while (matcher.find()) {
            String value = matcher.group(2);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            map.put(matcher.group(1), value);
        }
        return map;
    }

    private static int num(Map<String, String> map, String key) {
        String value = map.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    private void parse(BufferedReader reader) throws IOException {
        boolean common = false;
        float descent = 0;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            String tag = line.split("\\s+", 2)[0];
            Map<String, String> map = pairs(line);
            switch (tag) {
                case "info": {
                    String padding = map.get("padding");
                    if (padding != null) {
                        String[] p = padding.split(",");
                        if (p.length == 4) {
                            padTop = Integer.parseInt(p[0].trim());
                            padBottom = Integer.parseInt(p[2].trim());
                        }
                    }
                    break;
                }
                case "common":
                    common = true;
                    e = num(map, "lineHeight");
                    baseLine = num(map, "base");
                    break;
                case "char": {
                    d glyph = new d();
                    glyph.a = num(map, "id");
                    glyph.b = num(map, "x");
                    glyph.c = num(map, "y");
                    glyph.d = num(map, "width");
                    glyph.e = num(map, "height");
                    glyph.j = num(map, "xoffset");
                    int yoffset = num(map, "yoffset");
                    glyph.k = flipped ? yoffset : -(glyph.e + yoffset);
                    glyph.l = num(map, "xadvance");
                    if (glyph.a < 0 || glyph.a > 0xffff)
                        break;
                    put(glyph);
                    if (glyph.d > 0 && glyph.e > 0)
                        descent = Math.min(baseLine + glyph.k, descent);
                    break;
                }
                case "kerning": {
                    int first = num(map, "first"), second = num(map, "second");
                    d glyph = first >= 0 && first <= 0xffff ? a((char) first) : null;
                    if (glyph != null && second >= 0 && second <= 0xffff)
                        glyph.a(second, num(map, "amount"));
                    break;
                }
                default:
                    break;
            }
        }
        if (!common)
            throw new RuntimeException("Invalid font file (no common line): " + fontFile);
        h = descent + padBottom;

        d space = a(' ');
        if (space == null) {
            space = new d();
            space.a = ' ';
            d l = a('l');
            space.l = l != null ? l.l : 1;
            put(space);
        }

        d cap = null;
        for (int n = 0; n < CAP_CHARS.length() && cap == null; n++)
            cap = a(CAP_CHARS.charAt(n));
        if (cap == null)
            for (d[] page : l)
                if (page != null)
                    for (d glyph : page)
                        if (glyph != null && glyph.e > 0 && cap == null)
                            cap = glyph;
        f = (cap != null ? cap.e : 1) - padTop - padBottom;
        g = baseLine - f;
        i = -e;
        if (flipped) {
            g = -g;
            i = -i;
        }
    }

    private void put(d glyph) {
        d[] page = l[glyph.a >>> 9];
        if (page == null)
            l[glyph.a >>> 9] = page = new d[512];
        page[glyph.a & 511] = glyph;
    }

    /** The glyph of a character, or null. */
    public d a(char ch) {
        d[] page = l[ch >>> 9];
        return page == null ? null : page[ch & 511];
    }
}

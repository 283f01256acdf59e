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

public class BitmapFontData {
    private static final Pattern PAIR = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)");
    private static final String CAP_CHARS = "MNBDCEFKAGHIJLOPQRSTUVWXZ";

    private final FileHandle fontFile;
    private final boolean flipped;
    /** Line height, cap height, ascent, descent, down (the step from one line to the next). */
    public float lineHeight, capHeight, ascent, descent, down;
    /** Scale along x and y. */
    public float scaleX = 1, scaleY = 1;
    /** Glyphs in pages of 512 characters. */
    public final Glyph[][] glyphs = new Glyph[128][];
    /** Padding from the info line: top and bottom. */
    private int padTop, padBottom;
    private float baseLine;

    public BitmapFontData(FileHandle fontFile, boolean flip) {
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
                    lineHeight = num(map, "lineHeight");
                    baseLine = num(map, "base");
                    break;
                case "char": {
                    Glyph glyph = new Glyph();
                    glyph.id = num(map, "id");
                    glyph.srcX = num(map, "x");
                    glyph.srcY = num(map, "y");
                    glyph.width = num(map, "width");
                    glyph.height = num(map, "height");
                    glyph.xoffset = num(map, "xoffset");
                    int yoffset = num(map, "yoffset");
                    glyph.yoffset = flipped ? yoffset : -(glyph.height + yoffset);
                    glyph.xadvance = num(map, "xadvance");
                    if (glyph.id < 0 || glyph.id > 0xffff)
                        break;
                    put(glyph);
                    if (glyph.width > 0 && glyph.height > 0)
                        descent = Math.min(baseLine + glyph.yoffset, descent);
                    break;
                }
                case "kerning": {
                    int first = num(map, "first"), second = num(map, "second");
                    Glyph glyph = first >= 0 && first <= 0xffff ? getGlyph((char) first) : null;
                    if (glyph != null && second >= 0 && second <= 0xffff)
                        glyph.setKerning(second, num(map, "amount"));
                    break;
                }
                default:
                    break;
            }
        }
        if (!common)
            throw new RuntimeException("Invalid font file (no common line): " + fontFile);
        this.descent = descent + padBottom;

        Glyph space = getGlyph(' ');
        if (space == null) {
            space = new Glyph();
            space.id = ' ';
            Glyph l = getGlyph('l');
            space.xadvance = l != null ? l.xadvance : 1;
            put(space);
        }

        Glyph cap = null;
        for (int n = 0; n < CAP_CHARS.length() && cap == null; n++)
            cap = getGlyph(CAP_CHARS.charAt(n));
        if (cap == null)
            for (Glyph[] page : glyphs)
                if (page != null)
                    for (Glyph glyph : page)
                        if (glyph != null && glyph.height > 0 && cap == null)
                            cap = glyph;
        capHeight = (cap != null ? cap.height : 1) - padTop - padBottom;
        ascent = baseLine - capHeight;
        down = -lineHeight;
        if (flipped) {
            ascent = -ascent;
            down = -down;
        }
    }

    private void put(Glyph glyph) {
        Glyph[] page = glyphs[glyph.id >>> 9];
        if (page == null)
            glyphs[glyph.id >>> 9] = page = new Glyph[512];
        page[glyph.id & 511] = glyph;
    }

    /** The glyph of a character, or null. */
    public Glyph getGlyph(char ch) {
        Glyph[] page = glyphs[ch >>> 9];
        return page == null ? null : page[ch & 511];
    }
}

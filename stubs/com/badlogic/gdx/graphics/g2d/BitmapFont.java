// Stand-in for the engine's bitmap font (libGDX-style BitmapFont), written from its callers: glyph
// metrics, scale, text bounds and how many glyphs fit a width, from a parsed .fnt file.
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

public class BitmapFont {
    /** Font data. */
    public final BitmapFont.BitmapFontData data;
    /** The font's own cache; its bounds are the shared result of getBounds. */
    public final BitmapFontCache cache;
    /** Flipped (y down). */
    public final boolean flipped;
    /** Glyph positions are rounded to whole pixels. */
    public boolean integer = true;
    /** The page. */
    public final TextureRegion region;

    public BitmapFont(FileHandle fontFile, TextureRegion region) {
        this.data = new BitmapFont.BitmapFontData(fontFile, false);
        this.flipped = false;
        this.region = region;
        this.cache = new BitmapFontCache(this, integer);
    }

    /** Index of the next newline at or after start, or the length. */
    public static int indexOf(CharSequence str, int start) {
        int n = str.length();
        for (; start < n; start++)
            if (str.charAt(start) == '\n')
                return start;
        return n;
    }

    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t';
    }

    /** Sets the scale; line metrics follow it. */
    public void setScale(float scaleX, float scaleY) {
        // Zero is accepted here, while libGDX throws on a zero scale; here the next call would
        // then divide by zero.
        float y = scaleY / data.scaleY;
        data.lineHeight *= y;
        data.capHeight *= y;
        data.ascent *= y;
        data.descent *= y;
        data.down *= y;
        data.scaleX = scaleX;
        data.scaleY = scaleY;
    }

    /** Bounds of str[start, end) on one line, into the cache's shared bounds. */
    public BitmapFont.TextBounds getBounds(CharSequence str, int start, int end) {
        return getBounds(str, start, end, cache.textBounds);
    }

    /** Bounds of str[start, end) on one line: width from the advances and kerning, cap height. */
    public BitmapFont.TextBounds getBounds(CharSequence str, int start, int end, BitmapFont.TextBounds bounds) {
        int width = 0;
        BitmapFont.Glyph last = null;
        for (int n = start; n < end; n++) {
            char ch = str.charAt(n);
            BitmapFont.Glyph glyph = data.getGlyph(ch);
            if (glyph == null)
                continue;
            if (last != null)
                width += last.getKerning(ch);
            width += glyph.xadvance;
            last = glyph;
        }
        bounds.width = width * data.scaleX;
        bounds.height = data.capHeight;
        return bounds;
    }

    /** How many characters of str[start, end) fit the width. */
    public int computeVisibleGlyphs(CharSequence str, int start, int end, float availableWidth) {
        availableWidth /= data.scaleX;
        float width = 0;
        BitmapFont.Glyph last = null;
        int n = start;
        for (; n < end; n++) {
            char ch = str.charAt(n);
            BitmapFont.Glyph glyph = data.getGlyph(ch);
            if (glyph == null)
                continue;
            if (last != null)
                width += last.getKerning(ch);
            if (width + glyph.xadvance - availableWidth > 0.001f)
                break;
            width += glyph.xadvance;
            last = glyph;
        }
        return n - start;
    }

    // Stand-in for the engine's horizontal text alignment (libGDX-style HAlignment), as int constants:
    // left, centre, right.
    public static final class HAlignment {
        public static final int LEFT = 8, CENTER = 1, RIGHT = 16;
    }

    // Stand-in for the engine's text bounds (libGDX-style BitmapFont.TextBounds), written from its
    // callers.
    public static class TextBounds {
        /** Width and height. */
        public float width, height;

        public TextBounds() {}

        /** Copies another bounds. */
        public void set(BitmapFont.TextBounds bounds) {
            width = bounds.width;
            height = bounds.height;
        }
    }

    // Stand-in for the engine's font data (libGDX-style BitmapFont.BitmapFontData), written from its
    // callers. Parses an AngelCode BMFont text file (.fnt) for real: info padding, common line
    // height and base, chars (glyph metrics) and kernings; a single page (the font's region).
    public static class BitmapFontData {
        private static final Pattern PAIR = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)");
        private static final String CAP_CHARS = "MNBDCEFKAGHIJLOPQRSTUVWXZ";

        private final FileHandle fontFile;
        private final boolean flipped;
        /** Line height, cap height, ascent, descent, down (the step from one line to the next). */
        public float lineHeight, capHeight, ascent, descent, down;
        /** Scale along x and y. */
        public float scaleX = 1, scaleY = 1;
        /** Glyphs in pages of 512 characters. */
        public final BitmapFont.Glyph[][] glyphs = new BitmapFont.Glyph[128][];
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
                // Lines are matched by tag in any order; libGDX expects info and common as the
                // first two lines.
                switch (tag) {
                    case "info": {
                        String padding = map.get("padding");
                        if (padding != null) {
                            String[] p = padding.split(",");
                            if (p.length == 4) {
                                // Padding without four parts is skipped, where libGDX throws.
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
                        BitmapFont.Glyph glyph = new BitmapFont.Glyph();
                        // Fields are read by name in any order, and a missing one reads as 0;
                        // libGDX reads the char line's fields by position.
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
                        BitmapFont.Glyph glyph = first >= 0 && first <= 0xffff ? getGlyph((char) first) : null;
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

            BitmapFont.Glyph space = getGlyph(' ');
            if (space == null) {
                space = new BitmapFont.Glyph();
                space.id = ' ';
                BitmapFont.Glyph l = getGlyph('l');
                // With no 'l' the space advances 1 here; libGDX takes the first glyph's advance.
                space.xadvance = l != null ? l.xadvance : 1;
                put(space);
            }

            BitmapFont.Glyph cap = null;
            for (int n = 0; n < CAP_CHARS.length() && cap == null; n++)
                cap = getGlyph(CAP_CHARS.charAt(n));
            // Falls back to the first glyph with a height, where libGDX takes the tallest glyph
            // with both width and height.
            if (cap == null)
                for (BitmapFont.Glyph[] page : glyphs)
                    if (page != null)
                        for (BitmapFont.Glyph glyph : page)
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

        private void put(BitmapFont.Glyph glyph) {
            BitmapFont.Glyph[] page = glyphs[glyph.id >>> 9];
            if (page == null)
                glyphs[glyph.id >>> 9] = page = new BitmapFont.Glyph[512];
            page[glyph.id & 511] = glyph;
        }

        /** The glyph of a character, or null. */
        public BitmapFont.Glyph getGlyph(char ch) {
            BitmapFont.Glyph[] page = glyphs[ch >>> 9];
            return page == null ? null : page[ch & 511];
        }
    }

    // Stand-in for the engine's font glyph (libGDX-style BitmapFont.Glyph), written from its callers.
    public static class Glyph {
        /** Character, position and size on the page in pixels. */
        public int id, srcX, srcY, width, height;
        /** Offsets from the pen position and the advance, in pixels (yoffset from the baseline up). */
        public int xoffset, yoffset, xadvance;
        /** Kerning by following character, in pages of 512. */
        public byte[][] kerning;

        /** Sets the kerning before the given following character. */
        public void setKerning(int ch, int value) {
            if (kerning == null)
                kerning = new byte[128][];
            byte[] page = kerning[ch >>> 9];
            if (page == null)
                kerning[ch >>> 9] = page = new byte[512];
            page[ch & 511] = (byte) value;
        }

        /** The kerning before the given following character. */
        public int getKerning(char ch) {
            if (kerning != null) {
                byte[] page = kerning[ch >>> 9];
                if (page != null)
                    return page[ch & 511];
            }
            return 0;
        }
    }
}

// Stand-in for the engine's bitmap font (libGDX-style BitmapFont), written from its callers: glyph
// metrics, scale, text bounds and how many glyphs fit a width, from a parsed .fnt file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont {
    /** Font data. */
    public final BitmapFontData data;
    /** The font's own cache; its bounds are the shared result of getBounds. */
    public final BitmapFontCache cache;
    /** Flipped (y down). */
    public final boolean flipped;
    /** Glyph positions are rounded to whole pixels. */
    public boolean integer = true;
    /** The page. */
    public final TextureRegion region;

    public BitmapFont(FileHandle fontFile, TextureRegion region) {
        this.data = new BitmapFontData(fontFile, false);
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
    public TextBounds getBounds(CharSequence str, int start, int end) {
        return getBounds(str, start, end, cache.textBounds);
    }

    /** Bounds of str[start, end) on one line: width from the advances and kerning, cap height. */
    public TextBounds getBounds(CharSequence str, int start, int end, TextBounds bounds) {
        int width = 0;
        Glyph last = null;
        for (int n = start; n < end; n++) {
            char ch = str.charAt(n);
            Glyph glyph = data.getGlyph(ch);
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
        Glyph last = null;
        int n = start;
        for (; n < end; n++) {
            char ch = str.charAt(n);
            Glyph glyph = data.getGlyph(ch);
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
}

// Stand-in for the engine's bitmap font (libGDX-style BitmapFont), written from its callers: glyph
// metrics, scale, text bounds and how many glyphs fit a width, from a parsed .fnt file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class b {
    /** Font data. */
    public final c c;
    /** The font's own cache; its bounds are the shared result of getBounds. */
    public final g e;
    /** Flipped (y down). */
    public final boolean f;
    /** Glyph positions are rounded to whole pixels. */
    public boolean g = true;
    /** The page. */
    public final r region;

    public b(FileHandle fontFile, r region) {
        this.c = new c(fontFile, false);
        this.f = false;
        this.region = region;
        this.e = new g(this, g);
    }

    /** Index of the next newline at or after start, or the length. */
    public static int a(CharSequence str, int start) {
        int n = str.length();
        for (; start < n; start++)
            if (str.charAt(start) == '\n')
                return start;
        return n;
    }

    public static boolean a(char ch) {
        return ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t';
    }

    /** Sets the scale; line metrics follow it. */
    public void a(float scaleX, float scaleY) {
        float y = scaleY / c.k;
        c.e *= y;
        c.f *= y;
        c.g *= y;
        c.h *= y;
        c.i *= y;
        c.j = scaleX;
        c.k = scaleY;
    }

    /** Bounds of str[start, end) on one line, into the cache's shared bounds. */
    public f a(CharSequence str, int start, int end) {
        return a(str, start, end, e.b_3);
    }

    /** Bounds of str[start, end) on one line: width from the advances and kerning, cap height. */
    public f a(CharSequence str, int start, int end, f bounds) {
        int width = 0;
        d last = null;
        for (int n = start; n < end; n++) {
            char ch = str.charAt(n);
            d glyph = c.a(ch);
            if (glyph == null)
                continue;
            if (last != null)
                width += last.getKerning(ch);
            width += glyph.l;
            last = glyph;
        }
        bounds.a = width * c.j;
        bounds.b = c.f;
        return bounds;
    }

    /** How many characters of str[start, end) fit the width. */
    public int a(CharSequence str, int start, int end, float availableWidth) {
        availableWidth /= c.j;
        float width = 0;
        d last = null;
        int n = start;
        for (; n < end; n++) {
            char ch = str.charAt(n);
            d glyph = c.a(ch);
            if (glyph == null)
                continue;
            if (last != null)
                width += last.getKerning(ch);
            if (width + glyph.l - availableWidth > 0.001f)
                break;
            width += glyph.l;
            last = glyph;
        }
        return n - start;
    }
}

// Stand-in for the engine's font cache (libGDX-style BitmapFontCache), written from its callers:
// it lays glyphs out at positions and keeps them with their colour; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

public class g {
    /** The font. */
    public final b a;
    /** Bounds of the cached text. */
    public final f b_3 = new f();
    private final boolean integer;
    /** Glyph quads (x, y, width, height) and their count. */
    private float[] quads = new float[64];
    private int glyphCount;
    private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);

    public g(b font, boolean integer) {
        this.a = font;
        this.integer = integer;
    }

    /** Clears the cache. */
    public void a() {
        glyphCount = 0;
    }

    /** Makes room for the glyphs of str[start, end). */
    public void a(CharSequence str, int start, int end) {
        int needed = glyphCount + Math.max(0, end - start);
        if (needed * 4 > quads.length) {
            float[] grown = new float[Math.max(needed * 4, quads.length * 2)];
            System.arraycopy(quads, 0, grown, 0, glyphCount * 4);
            quads = grown;
        }
    }

    /** Adds the glyphs of str[start, end) with the pen at x on baseline y; returns the width. */
    public float a(CharSequence str, float x, float y, int start, int end) {
        c data = a.c;
        float startX = x;
        d last = null;
        for (int n = start; n < end; n++) {
            char ch = str.charAt(n);
            d glyph = data.a(ch);
            if (glyph == null)
                continue;
            if (last != null)
                x += last.getKerning(ch) * data.j;
            add(x + glyph.j * data.j, y + glyph.k * data.k, glyph.d * data.j, glyph.e * data.k);
            x += glyph.l * data.j;
            last = glyph;
        }
        return x - startX;
    }

    private void add(float x, float y, float width, float height) {
        if (integer) {
            x = Math.round(x);
            y = Math.round(y);
            width = Math.round(width);
            height = Math.round(height);
        }
        a(null, 0, 1);
        int n = glyphCount++ * 4;
        quads[n] = x;
        quads[n + 1] = y;
        quads[n + 2] = width;
        quads[n + 3] = height;
    }

    /** Sets the colour of the cached glyphs. */
    public void a(com.badlogic.gdx.graphics.b value) {
        color.a(value);
    }

    /** Draws the cached glyphs (no-op beyond the batch's own checks). */
    public void a(a batch) {
        for (int n = 0; n < glyphCount; n++)
            batch.draw(a.region, quads[n * 4], quads[n * 4 + 1], quads[n * 4 + 2], quads[n * 4 + 3]);
    }
}

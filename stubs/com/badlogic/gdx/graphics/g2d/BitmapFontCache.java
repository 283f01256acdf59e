// Stand-in for the engine's font cache (libGDX-style BitmapFontCache), written from its callers:
// it lays glyphs out at positions and keeps them with their colour; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFontCache {
    /** The font. */
    public final BitmapFont font;
    /** Bounds of the cached text. */
    public final BitmapFont.TextBounds textBounds = new BitmapFont.TextBounds();
    private final boolean integer;
    /** Glyph quads (x, y, width, height) and their count. */
    private float[] quads = new float[64];
    private int glyphCount;
    private final Color color = new Color(1, 1, 1, 1);

    public BitmapFontCache(BitmapFont font, boolean integer) {
        this.font = font;
        this.integer = integer;
    }

    /** Clears the cache. */
    public void clear() {
        glyphCount = 0;
    }

    /** Makes room for the glyphs of str[start, end). */
    public void requireSequence(CharSequence str, int start, int end) {
        int needed = glyphCount + Math.max(0, end - start);
        if (needed * 4 > quads.length) {
            float[] grown = new float[Math.max(needed * 4, quads.length * 2)];
            System.arraycopy(quads, 0, grown, 0, glyphCount * 4);
            quads = grown;
        }
    }

    /** Adds the glyphs of str[start, end) with the pen at x on baseline y; returns the width. */
    public float addToCache(CharSequence str, float x, float y, int start, int end) {
        BitmapFont.BitmapFontData data = font.data;
        float startX = x;
        BitmapFont.Glyph last = null;
        for (int n = start; n < end; n++) {
            char ch = str.charAt(n);
            BitmapFont.Glyph glyph = data.getGlyph(ch);
            if (glyph == null)
                continue;
            if (last != null)
                x += last.getKerning(ch) * data.scaleX;
            add(x + glyph.xoffset * data.scaleX, y + glyph.yoffset * data.scaleY, glyph.width * data.scaleX, glyph.height * data.scaleY);
            x += glyph.xadvance * data.scaleX;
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
        requireSequence(null, 0, 1);
        int n = glyphCount++ * 4;
        quads[n] = x;
        quads[n + 1] = y;
        quads[n + 2] = width;
        quads[n + 3] = height;
    }

    /** Sets the colour of the cached glyphs. */
    public void setColor(Color value) {
        color.set(value);
    }

    /** Draws the cached glyphs (no-op beyond the batch's own checks). */
    public void draw(Batch batch) {
        // Each quad draws the whole font.region with no tint from setColor, unlike libGDX, which
        // draws each glyph's own region in the cache colour.
        for (int n = 0; n < glyphCount; n++)
            batch.draw(font.region, quads[n * 4], quads[n * 4 + 1], quads[n * 4 + 2], quads[n * 4 + 3]);
    }
}

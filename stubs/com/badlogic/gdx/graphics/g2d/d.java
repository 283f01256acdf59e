// Stand-in for the engine's font glyph (libGDX-style BitmapFont.Glyph), written from its callers.
package com.badlogic.gdx.graphics.g2d;

public class d {
    /** Character, position and size on the page in pixels. */
    public int a, b, c, d, e;
    /** Offsets from the pen position and the advance, in pixels (yoffset from the baseline up). */
    public int j, k, l;
    /** Kerning by following character, in pages of 512. */
    public byte[][] m;

    /** Sets the kerning before the given following character. */
    public void a(int ch, int value) {
        if (m == null)
            m = new byte[128][];
        byte[] page = m[ch >>> 9];
        if (page == null)
            m[ch >>> 9] = page = new byte[512];
        page[ch & 511] = (byte) value;
    }

    /** The kerning before the given following character. */
    public int getKerning(char ch) {
        if (m != null) {
            byte[] page = m[ch >>> 9];
            if (page != null)
                return page[ch & 511];
        }
        return 0;
    }
}

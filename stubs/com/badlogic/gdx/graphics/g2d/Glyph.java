// Stand-in for the engine's font glyph (libGDX-style BitmapFont.Glyph), written from its callers.
package com.badlogic.gdx.graphics.g2d;

public class Glyph {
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

// Stand-in for the engine's texture region (libGDX-style TextureRegion), written from its callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    /** Texture coordinates u, v, u2, v2. */
    public float u, v, u2, v2;
    /** Size in pixels. */
    public int regionWidth, regionHeight;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        setRegion(x, y, width, height);
    }

    /** Sets the region in pixels. */
    public void setRegion(int x, int y, int width, int height) {
        // A zero-size texture gives 0 coordinates here, whereas libGDX divides by zero.
        float invW = texture.getWidth() == 0 ? 0 : 1f / texture.getWidth(), invH = texture.getHeight() == 0 ? 0 : 1f / texture.getHeight();
        u = x * invW;
        v = y * invH;
        u2 = (x + width) * invW;
        v2 = (y + height) * invH;
        regionWidth = Math.abs(width);
        regionHeight = Math.abs(height);
        regionX = x;
        regionY = y;
    }

    private int regionX, regionY;

    /** Left edge in pixels. */
    public int getRegionX() {
        return regionX;
    }

    /** Top edge in pixels. */
    public int getRegionY() {
        return regionY;
    }
}

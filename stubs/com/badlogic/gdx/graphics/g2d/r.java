// Stand-in for the engine's texture region (libGDX-style TextureRegion), written from its callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class r {
    public p p;
    /** Texture coordinates u, v, u2, v2. */
    public float q, r, s, t;
    /** Size in pixels. */
    public int u, v;

    public r(p texture) {
        this(texture, 0, 0, texture.l(), texture.m());
    }

    public r(p texture, int x, int y, int width, int height) {
        this.p = texture;
        a(x, y, width, height);
    }

    /** Sets the region in pixels. */
    public void a(int x, int y, int width, int height) {
        float invW = p.l() == 0 ? 0 : 1f / p.l(), invH = p.m() == 0 ? 0 : 1f / p.m();
        q = x * invW;
        r = y * invH;
        s = (x + width) * invW;
        t = (y + height) * invH;
        u = Math.abs(width);
        v = Math.abs(height);
        regionX = x;
        regionY = y;
    }

    private int regionX, regionY;

    /** Left edge in pixels. */
    public int h() {
        return regionX;
    }

    /** Top edge in pixels. */
    public int i() {
        return regionY;
    }
}

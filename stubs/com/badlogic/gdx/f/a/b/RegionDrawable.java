// Stand-in for the engine's region and nine-patch drawables (libGDX-style TextureRegionDrawable /
// NinePatchDrawable), as the skin makes them from atlas regions.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.r;

public class RegionDrawable implements com.badlogic.gdx.f.a.c.i {
    public final r region;
    private final float left, right, top, bottom, minWidth, minHeight;

    public RegionDrawable(r region) {
        this.region = region;
        int[] splits = region instanceof k.AtlasRegion ? ((k.AtlasRegion) region).splits : null;
        int[] pads = region instanceof k.AtlasRegion ? ((k.AtlasRegion) region).pads : null;
        if (splits != null && splits.length == 4) {
            // Nine-patch: the corners make the minimum size; the pads (or splits) the content insets.
            int[] insets = pads != null && pads.length == 4 && pads[0] >= 0 ? pads : splits;
            left = insets[0];
            right = insets[1];
            top = insets[2];
            bottom = insets[3];
            minWidth = splits[0] + splits[1];
            minHeight = splits[2] + splits[3];
        } else {
            left = right = top = bottom = 0;
            minWidth = region.u;
            minHeight = region.v;
        }
    }

    @Override
    public float a() {
        return left;
    }

    @Override
    public float b() {
        return right;
    }

    @Override
    public float c() {
        return top;
    }

    @Override
    public float d() {
        return bottom;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height) {
        batch.draw(region, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }
}

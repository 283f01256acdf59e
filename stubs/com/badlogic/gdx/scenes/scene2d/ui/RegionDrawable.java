// Stand-in for the engine's region and nine-patch drawables (libGDX-style TextureRegionDrawable /
// NinePatchDrawable), as the skin makes them from atlas regions.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class RegionDrawable implements Drawable {
    public final TextureRegion region;
    private final float left, right, top, bottom, minWidth, minHeight;

    public RegionDrawable(TextureRegion region) {
        this.region = region;
        int[] splits = region instanceof TextureAtlas.AtlasRegion ? ((TextureAtlas.AtlasRegion) region).splits : null;
        int[] pads = region instanceof TextureAtlas.AtlasRegion ? ((TextureAtlas.AtlasRegion) region).pads : null;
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
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }

    @Override
    public float getLeftWidth() {
        return left;
    }

    @Override
    public float getRightWidth() {
        return right;
    }

    @Override
    public float getTopHeight() {
        return top;
    }

    @Override
    public float getBottomHeight() {
        return bottom;
    }

    /**
     * Draws the whole region stretched over the bounds even when it came from a split region;
     * libGDX's NinePatchDrawable draws the nine parts instead, keeping the corners at their own
     * size.
     */
    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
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

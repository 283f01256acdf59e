// Stand-in for the engine's image widget (libGDX-style Image), written from its callers: shows a
// drawable stretched over its bounds; starts at the drawable's size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Image extends Widget {
    private final Drawable drawable;
    private Scaling scaling = Scaling.stretch;

    public Image(TextureRegion region) {
        this(new RegionDrawable(region));
    }

    public Image(Skin skin, String drawableName) {
        this(skin.getDrawable(drawableName));
    }

    public Image(Drawable drawable) {
        this.drawable = drawable;
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** Sets the scaling (only stretch exists). */
    public void setScaling(Scaling scaling) {
        this.scaling = scaling;
        invalidate();
    }

    @Override
    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (drawable == null)
            return;
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // This draws over the full bounds whatever the scaling, unlike libGDX, which places the
        // drawable by scaling and alignment.
        drawable.draw(batch, x, y, width * scaleX, height * scaleY);
    }
}

package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

// Stand-in for the engine's Drawable (scene2d utils), written from its callers: paddings and a draw
// call; implementations (regions, nine-patches) come with the skin.
public interface Drawable {
    /** Left padding. */
    float getLeftWidth();

    /** Right padding. */
    float getRightWidth();

    /** Top padding. */
    float getTopHeight();

    /** Bottom padding. */
    float getBottomHeight();

    void draw(Batch batch, float x, float y, float width, float height);

    float getMinWidth();

    float getMinHeight();
}

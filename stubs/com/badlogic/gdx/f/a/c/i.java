package com.badlogic.gdx.f.a.c;

// Stand-in for the engine's Drawable (scene2d utils), written from its callers: paddings and a draw
// call; implementations (regions, nine-patches) come with the skin.
public interface i {
    /** Left padding. */
    float a();

    /** Right padding. */
    float b();

    /** Top padding. */
    float c();

    /** Bottom padding. */
    float d();

    void a(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height);

    float getMinWidth();

    float getMinHeight();
}

// Stand-in for the engine's widget (libGDX-style Widget): an actor that lays itself out lazily,
// before it acts or draws, after its size or content changed.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Widget extends Actor implements Layout {
    private boolean needsLayout = true;

    @Override
    public float getPrefWidth() {
        return 0;
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    @Override
    public void validate() {
        // No fillParent or layout-enabled check here, unlike libGDX's Widget.validate.
        if (!needsLayout)
            return;
        needsLayout = false;
        layout();
    }

    /** Lays out the widget. */
    public void layout() {}

    /** Marks this for layout. */
    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public void invalidateHierarchy() {
        invalidate();
        if (parent instanceof Layout)
            ((Layout) parent).invalidateHierarchy();
    }

    @Override
    protected void sizeChanged() {
        invalidate();
    }

    @Override
    public void act(float delta) {
        validate();
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
    }
}

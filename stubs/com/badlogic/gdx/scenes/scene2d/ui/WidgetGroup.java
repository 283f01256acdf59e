// Stand-in for the engine's widget group (libGDX-style WidgetGroup): a group that lays its
// children out lazily, before it acts, draws or is hit-tested.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WidgetGroup extends Group implements Layout {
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
        if (!needsLayout)
            return;
        needsLayout = false;
        layout();
        // A layout that invalidated this again (children resized) gets one more pass.
        if (needsLayout) {
            needsLayout = false;
            layout();
        }
    }

    /** Places the children. */
    protected void layout() {
        for (Actor child : getChildren())
            if (child instanceof Layout)
                ((Layout) child).validate();
    }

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
    protected void childrenChanged() {
        invalidateHierarchy();
    }

    @Override
    public void act(float delta) {
        validate();
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        validate();
        return super.hit(x, y, touchable);
    }
}

// Stand-in for the engine's widget group (libGDX-style WidgetGroup): a group that lays its
// children out lazily, before it acts, draws or is hit-tested.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class z extends com.badlogic.gdx.f.a.e implements Layout {
    private boolean needsLayout = true;

    @Override
    public float j() {
        return 0;
    }

    @Override
    public float k() {
        return 0;
    }

    @Override
    public void a_() {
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
        for (b_2 child : getChildren())
            if (child instanceof Layout)
                ((Layout) child).a_();
    }

    /** Marks this for layout (invalidate). */
    public void g() {
        needsLayout = true;
    }

    @Override
    public void b_() {
        g();
        if (b_3 instanceof Layout)
            ((Layout) b_3).b_();
    }

    @Override
    protected void sizeChanged() {
        g();
    }

    @Override
    protected void childrenChanged() {
        b_();
    }

    @Override
    public void a(float delta) {
        a_();
        super.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a_();
        super.a(batch, parentAlpha);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        a_();
        return super.hit(x, y, touchable);
    }
}

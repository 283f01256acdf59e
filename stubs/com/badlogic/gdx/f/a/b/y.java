// Stand-in for the engine's widget (libGDX-style Widget): an actor that lays itself out lazily,
// before it acts or draws, after its size or content changed.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class y extends b_2 implements Layout {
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
        b();
    }

    /** Lays out the widget (layout). */
    public void b() {}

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
    public void a(float delta) {
        a_();
        super.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a_();
    }
}

// Stand-in for the engine's image widget (libGDX-style Image), written from its callers: shows a
// drawable stretched over its bounds; starts at the drawable's size.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.utils.an;

public class f extends y {
    private final i drawable;
    private an scaling = an.stretch;

    public f(r region) {
        this(new RegionDrawable(region));
    }

    public f(l skin, String drawableName) {
        this(skin.d(drawableName));
    }

    public f(i drawable) {
        this.drawable = drawable;
        d(j(), k());
    }

    /** Sets the scaling (only stretch exists). */
    public void a(an scaling) {
        this.scaling = scaling;
        g();
    }

    @Override
    public float j() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float k() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        a_();
        if (drawable == null)
            return;
        batch.a(o_2.u, o_2.v, o_2.w_2, o_2.x * parentAlpha);
        drawable.a(batch, f_3, g_3, h_3 * l_2, i_3 * m_2);
    }
}

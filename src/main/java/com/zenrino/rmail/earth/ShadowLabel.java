package com.zenrino.rmail.earth;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.ai;
import com.zenrino.rmail.ui.widget.TextLabel;

public final class ShadowLabel extends TextLabel {
    public final ai labelPos = new ai();
    private final ai tmpPos = new ai();
    private final com.badlogic.gdx.graphics.b shadowColor = new com.badlogic.gdx.graphics.b();

    public ShadowLabel(CharSequence text, com.badlogic.gdx.f.a.b.l style, String styleName, String text1) {
        super(text, style, styleName, text1, 30.0F);
    }

    public final void drawWithShadow(a_2 camera, com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        // Projects the anchor through view then projection; dividing by the w component below
        // gives normalized device coordinates in [-1, 1].
        tmpPos.a(labelPos).a(camera.e).a(camera.d);
        tmpPos.a(1 / tmpPos.c);

        // Maps NDC to stage pixels and centres the label horizontally, e.g. x=0 on a 1000-wide
        // stage gives 500 minus half the label width.
        float left = b_3.h_3 * (tmpPos.a * 0.5f + 0.5f) - h_3 / 2;
        float bottom = b_3.i_3 * (tmpPos.b * 0.5f + 0.5f) - i_3 - 10;

        // Saves the real color because the shadow passes overwrite it with the shadow color.
        shadowColor.a(o_2);
        a(com.badlogic.gdx.graphics.b.c);
        // Four passes offset by 2 pixels diagonally form the outline; the label is then drawn on
        // top in its saved color.
        for (int dx = -1; dx <= 1; dx += 2)
            for (int dy = -1; dy <= 1; dy += 2) {
                a(left + dx * 2, bottom + dy * 2);
                super.a(batch, parentAlpha);
            }
        a(shadowColor);

        a(left, bottom);
        super.a(batch, parentAlpha);
    }
}

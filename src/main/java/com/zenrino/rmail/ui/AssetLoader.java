package com.zenrino.rmail.ui;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.m;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.h;

public final class AssetLoader {

    public static p earthTexture;
    public static com.badlogic.gdx.f.a.b.l skin;
    public static m shader, earthShader, curveShader, iconShader;

    public static g sphereMesh, curveMesh, quadMesh;

    public static m loadShader(String name) {
        // Expects name.vsh and name.fsh files; name "x" reads x.vsh and x.fsh.
        m result = new m(h.e.b(name + ".vsh"), h.e.b(name + ".fsh"));
        // Fails fast with the shader log rather than returning an unusable shader.
        if (!result.b) {
            // Compilation of one of the shaders failed.
            throw new RuntimeException("Compilation of " + name + " shader failed:\n" + result.a());
        }

        return result;
    }

    public static b loadFont(String name) {

        p fontTexture = new p(h.e.b(name + ".png"));
        // Linear filtering on both axes for the font texture.
        fontTexture.a(r.Linear, r.Linear);
        b result = new b(h.e.b(name + ".fnt"), new com.badlogic.gdx.graphics.g2d.r(fontTexture));

        c font = result.c;
        // Reduces the font field by 6 while every glyph field gets 6 added; the two adjustments
        // must change together.
        font.f -= 6;

        // Rows and entries may be null; both are skipped.
        for (d glyph[] : font.l) {
            if (glyph != null) {
                for (d g : glyph) {
                    if (g == null) {
                        continue;
                    }
                    g.k += 6;
                }
            }
        }
        return result;
    }

}
